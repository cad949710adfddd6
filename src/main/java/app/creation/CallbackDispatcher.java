/*
 * One class serves many callback interfaces, each of which reads the same target and argument
 * fields. Every callback casts those fields to the types it needs, so an instance works only
 * through the interface it was built for. The cases cover a database existence check, event
 * fan-out, a pending-events query, player and SDK listener dispatch selected by kind, debugger
 * screen hooks, and showing a consent form after a consent update.
 */
package app.creation;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import app.zenberen.dstudio.Activity.ConsentManager;

import com.applovin.exoplayer2.an;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import events.Event;
import events.EventSource;
import guard.LockGuard;
import listeners.ListenerGroup;
import persistence.EventDatabase;
import playback.PositionChange;
import player.PlayerEventListener;
import scheduling.EventScheduler;
import transport.EventContext;

/**
 * Shared callback object; which of its callbacks applies depends on the interface it is used through,
 * and {@link #invoke(Object)} additionally switches on {@code kind}.
 */
public final class CallbackDispatcher implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2,
        com.applovin.impl.mediation.debugger.ui.d.d_2.a_2,
        LockGuard.Section,
        EventDatabase.Operation,
        ListenerGroup.Callback,
        EventSource.Handler {
    /**
     * Its type depends on the callback in use: a database store, a scheduler, an event handler, an
     * activity or an SDK object. A mismatched pairing throws ClassCastException.
     */
    public final Object target;
    public final Object argument;
    /**
     * Only invoke reads this value.
     */
    public final int kind;

    public CallbackDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object apply(Object input) {
        EventDatabase store = (EventDatabase) this.target;
        EventContext eventContext = (EventContext) this.argument;
        // A context with no stored id returns FALSE without running the query.
        Long contextId = EventDatabase.getContextId((SQLiteDatabase) input, eventContext);
        // The query runs on the store's own database, and LIMIT 1 stops at the first matching row
        // because only existence is checked.
        return contextId == null ? Boolean.FALSE : (Boolean) EventDatabase.tryWithCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new com.applovin.exoplayer2.a.l_2(17));
    }

    @Override
    public void handle(Event event) {
        EventSource.Handler target = (EventSource.Handler) this.target;
        EventSource.Handler argument = (EventSource.Handler) this.argument;
        // Target is called first, then argument, and if target throws, argument never sees the
        // event.
        target.handle(event);
        argument.handle(event);
    }

    @Override
    public Object execute() {
        EventScheduler scheduler = (EventScheduler) this.target;
        EventContext eventContext = (EventContext) this.argument;
        // Delegates to the scheduler's store, which boxes the answer into the Object result.
        return scheduler.store.hasPendingEvents(eventContext);
    }

    @Override
    public void invoke(Object listener) {
        // Kinds 1 to 3 pass target, argument and listener to SDK static helpers, and kinds 8 to 10
        // call one PlayerEventListener method each.
        switch (kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) target, (an.a_2) argument, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.S((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.c.e) argument, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.w((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.m.o_2) argument, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 8:
                ((PlayerEventListener) listener).onStateChanged();
                return;
            case 9:
                // Kind 9 needs argument to be a PositionChange and reports the discontinuity
                // before the position update.
                PositionChange change = (PositionChange) argument;
                PlayerEventListener playerListener = (PlayerEventListener) listener;
                playerListener.onPositionDiscontinuity();
                int position = change.position;
                playerListener.onPositionUpdated();
                return;
            case 10:
                ((PlayerEventListener) listener).onTracksChanged();
                return;
            // Any kind not listed above, such as 0 or 4 through 7, calls onPlayerUpdated.
            default:
                ((PlayerEventListener) listener).onPlayerUpdated();
                return;
        }
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // Works only when the created activity is a MaxDebuggerAdUnitDetailActivity, because of
        // the cast.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.target, (com.applovin.impl.sdk.n_2) this.argument, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        // Forwards the clicked section and item together with target and argument.
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) this.target, (com.applovin.impl.sdk.n_2) this.argument, section, item);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) this.target;
        ConsentManager.ConsentCallback listener = (ConsentManager.ConsentCallback) this.argument;

        // The form is loaded and shown only if the messaging platform reports that one is
        // required, and any form error then goes to the callback.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> listener.onConsentGatheringComplete(formError));
    }
}
