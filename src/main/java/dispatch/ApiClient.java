/*
 * Wraps one ApiBase, final and set at construction.
 */
package dispatch;

import api.ApiBase;

// The connection-side view of an API client.
public final class ApiClient {
    public final ApiBase api;

    public ApiClient(ApiBase api) {
        this.api = api;
    }
}
