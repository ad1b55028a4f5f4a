// Stand-in for androidx.core: a window insets controller over a view.
package androidx.core.view;

import android.view.View;

public class f0_2 {
    public final View view;

    public f0_2(View view) {
        this.view = view;
    }
}
