// Stand-in for obfuscated vendor helpers (sf).
package sf;

import android.view.View;
import android.view.ViewGroup;

public class d_2 {
    /** Finds the view with id among the descendants of view, or null. */
    public static View b0(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
