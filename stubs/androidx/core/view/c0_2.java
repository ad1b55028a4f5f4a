// Stand-in for androidx.core (one-shot pre-draw listener): runs a callback once before the view's next draw.
package androidx.core.view;

import android.view.View;
import android.view.ViewTreeObserver;

public class c0_2 implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final Runnable callback;

    private c0_2(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    public static c0_2 a(View view, Runnable callback) {
        c0_2 listener = new c0_2(view, callback);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        return listener;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        callback.run();
        return true;
    }
}
