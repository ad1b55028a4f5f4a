// Stand-in for obfuscated vendor helpers (sf).
package sf;

import android.view.View;
import android.view.ViewGroup;

public class d_2 {
    /** value converted from one duration unit to another, saturating at the Long range. */
    public static long i(long value, mh.c_2 from, mh.c_2 to) {
        return to.a.convert(value, from.a);
    }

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
