/*
 * DEFAULT is a shared instance; the class has no fields, so all instances are alike.
 */
package api;

// Settings of a client of a Play services API; the app only uses the defaults.
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
