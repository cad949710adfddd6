/*
 * Immutable backend-and-priority pair. EventDatabase matches both fields against
 * transport_contexts to find the context's row id.
 */
package transport;

/**
 * Where events are sent: a backend, at a priority.
 */
public final class EventContext {
    public final String backendName;
    public final int priority;

    public EventContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
