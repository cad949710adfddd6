package events;

/**
 * An event handed to handlers.
 */
public class Event {
}
