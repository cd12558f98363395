/*
 * An empty options object; DEFAULT is the shared instance passed where options are required.
 */
package nearbyapi;

// The wearable API takes no options.
public final class NearbyOptions {
    public static final NearbyOptions DEFAULT = new NearbyOptions();
}
