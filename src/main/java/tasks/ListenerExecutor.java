package tasks;

import java.util.concurrent.Executor;

// Runs the listeners of a PendingTask.
public interface ListenerExecutor extends Executor {
}
