// Stand-in for an AppLovin SDK internal (obfuscated com.applovin.exoplayer2.a.l_2, a multi-kind
// function object). The app creates it only with kind 17, as the cursor function of
// EventDatabase.tryWithCursor: it answers whether the cursor has a row.
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import persistence.EventDatabase;

/**
 * A cursor function chosen by kind. Kind 17, the only one created, answers whether the cursor
 * has a row.
 */
public final class l_2 implements EventDatabase.Operation {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    /**
     * Moves the cursor to its next row and answers whether there was one.
     */
    @Override
    public Object apply(Object input) {
        return ((Cursor) input).moveToNext();
    }
}
