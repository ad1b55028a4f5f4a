package views;

import android.view.View;

public class ViewFinder {
    /** root or the first of its descendants whose tag equals tag, else null. */
    public static View findByTag(View root, String tag) {
        return root.findViewWithTag(tag);
    }
}
