/*
 * Stores a CreationActivity so it can be passed as a CreationAdapter.CreationListener, and defines
 * nothing beyond its constructor.
 */
package app.creation;

import app.adapter.CreationAdapter;
import app.zenberen.dstudio.Activity.CreationActivity;

public final class CreationActivityHolder implements CreationAdapter.CreationListener {

    public final CreationActivity activity;

    public CreationActivityHolder(CreationActivity activity) {
        this.activity = activity;
    }

}
