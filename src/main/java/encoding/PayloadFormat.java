package encoding;

/**
 * The format an event's payload is stored in.
 */
public final class PayloadFormat {
}
