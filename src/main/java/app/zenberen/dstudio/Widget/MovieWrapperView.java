/*
 * Only the constructor used for XML inflation exists, so it is built from a layout file, not from
 * a context alone.
 */
package app.zenberen.dstudio.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the filter preview view, which the enhance screen adds on resume and removes on pause.
 */
public class MovieWrapperView extends FrameLayout {
    public MovieWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
