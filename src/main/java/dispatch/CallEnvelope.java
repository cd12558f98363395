/*
 * Fixed at construction. CallManager's handler passes adapter to the connection, while id and api
 * travel along with it.
 */
package dispatch;

import api.ApiBase;

// What message 4 carries to the CallManager's handler.
public final class CallEnvelope {
    public final ResultAdapter adapter;
    public final int id;
    public final ApiBase api;

    public CallEnvelope(ResultAdapter adapter, int id, ApiBase api) {
        this.adapter = adapter;
        this.id = id;
        this.api = api;
    }
}
