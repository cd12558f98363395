/*
 * Wraps one PendingTask created with the source; the field is final, so the task never changes.
 */
package tasks;

// The producer side of a task: whoever holds the source completes its task.
public final class TaskSource {
    public final PendingTask task = new PendingTask();
}
