/*
 * runner is mutable and starts null; it must be set before a TaskCall built on this builder is
 * run.
 */
package builder;

import app.nearby.PayloadCall;

// Collects what a TaskCall runs.
public final class CallBuilder {
    public PayloadCall runner;
}
