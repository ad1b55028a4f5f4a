// Stand-in for androidx.core: a window insets controller over the platform WindowInsetsController (API 30+).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public class i0_2 extends f0_2 {
    public final WindowInsetsController controller;

    public i0_2(View view) {
        super(view);
        this.controller = view.getWindowInsetsController();
    }

    public i0_2(WindowInsetsController controller) {
        super(null);
        this.controller = controller;
    }
}
