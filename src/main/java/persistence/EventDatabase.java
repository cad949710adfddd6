/*
 * Wraps a SQLite database of events waiting to be sent, and answers questions about it.
 * hasPendingEvents passes the work to a CallbackDispatcher applied to the held database.
 * getContextId looks up a context's row. tryWithCursor makes sure every cursor it is given gets
 * closed.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.creation.CallbackDispatcher;
import transport.EventContext;

/**
 * A store of events waiting to be sent, kept in a SQLite database: table transport_contexts
 * (_id, backend_name, priority) and table events (context_id, the _id of its context).
 */
public final class EventDatabase {
    private final SQLiteDatabase database;

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * A function run against the database or one of its cursors.
     */
    public interface Operation {
        Object apply(Object input);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Answers whether any event waits for the context.
     */
    public boolean hasPendingEvents(EventContext context) {
        // The dispatcher's result is unboxed to boolean, so it must be a non-null Boolean.
        return (Boolean) new CallbackDispatcher(0, this, context).apply(database);
    }

    /**
     * Returns the row id of the context in transport_contexts, or null when it has none.
     */
    public static Long getContextId(SQLiteDatabase db, EventContext context) {
        // The priority is bound as text, for example "1". The INTEGER affinity of the priority
        // column turns it back into a number for the comparison.
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)});
        // Only the first matching row is read. When no row matches, moveToNext is false and the
        // boxed result is null.
        return tryWithCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /**
     * Applies the function to the cursor and closes the cursor, whatever the function does.
     */
    @SuppressWarnings("unchecked")
    public static <T> T tryWithCursor(Cursor cursor, Operation function) {
        try {
            // The cast to T is unchecked, so a wrong type fails only where the caller uses the
            // result.
            return (T) function.apply(cursor);
        } finally {
            // This runs on both normal return and exception, so callers never close the cursor
            // themselves.
            cursor.close();
        }
    }
}
