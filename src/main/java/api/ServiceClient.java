/*
 * ApiRequestImpl implements it; getService returns null until the wearable service is bound.
 */
package api;

// The connection to a remote service that a queued call runs against.
public interface ServiceClient {
    Object getService();
}
