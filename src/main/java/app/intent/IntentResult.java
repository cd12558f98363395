package app.intent;

/** An outcome read by position: an intent to start and a flag (see IntentResultImpl). */
public interface IntentResult {
}
