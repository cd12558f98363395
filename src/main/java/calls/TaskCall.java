/*
 * All four fields are fixed at construction. When the call is sent, ResultAdapter.run reaches the
 * builder's runner through builder. features, autoResolve and methodKey are carried as given.
 */
package calls;

import app.parcel.ApiFeature;
import builder.CallBuilder;

// A call that completes a task: what it runs, the features it needs and its method key.
public final class TaskCall {
    public final CallBuilder builder;
    public final ApiFeature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public TaskCall(CallBuilder builder, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
