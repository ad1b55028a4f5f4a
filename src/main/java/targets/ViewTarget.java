/*
 * Wraps an Android View as a TransitionTarget and exposes it through a final public field.
 */
package targets;

import android.view.View;

public class ViewTarget implements transitions.TransitionTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
