/*
 * Declares only the nested Handler callback type, which takes one Event.
 */
package events;

/**
 * Hands events to its handlers.
 */
public interface EventSource {

    /**
     * Handles one event.
     */
    interface Handler {
        void handle(Event event);
    }
}
