/*
 * Keeps a public, final reference to the event store it schedules from.
 */
package scheduling;

import persistence.EventDatabase;

/**
 * Schedules sending of the events kept in its store.
 */
public final class EventScheduler {
    public final EventDatabase store;

    public EventScheduler(EventDatabase store) {
        this.store = store;
    }
}
