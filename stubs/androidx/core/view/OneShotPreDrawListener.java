// Stand-in for androidx.core's OneShotPreDrawListener: runs a callback once before the view's next draw.
package androidx.core.view;

import android.view.View;
import android.view.ViewTreeObserver;

public class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final Runnable callback;

    private OneShotPreDrawListener(View view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * Unlike androidx, no detach listener is added and null arguments go unchecked.
     */
    public static OneShotPreDrawListener add(View view, Runnable callback) {
        OneShotPreDrawListener listener = new OneShotPreDrawListener(view, callback);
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
