package app.utils;

import android.view.ViewGroup;

/** Decides whether a view group takes a touch away from its children. */
public interface TouchInterceptor {
    boolean shouldInterceptTouch(ViewGroup group);
}
