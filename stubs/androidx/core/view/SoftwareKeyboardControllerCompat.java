// Stand-in for androidx.core's SoftwareKeyboardControllerCompat: its implementations over a view and over the platform WindowInsetsController (API 30+).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public final class SoftwareKeyboardControllerCompat {
    /**
     * Unlike androidx, neither implementation here can show or hide the keyboard.
     */
    public static class Impl20 {
        public final View view;

        public Impl20(View view) {
            this.view = view;
        }
    }

    public static class Impl30 extends Impl20 {
        public final WindowInsetsController controller;

        public Impl30(View view) {
            super(view);
            this.controller = view.getWindowInsetsController();
        }

        public Impl30(WindowInsetsController controller) {
            super(null);
            this.controller = controller;
        }
    }
}
