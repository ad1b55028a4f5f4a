// Stand-in for androidx.core ViewCompat: view helpers over the platform APIs.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

public class ViewCompat {
    /** Gives the content to the view; returns the part it did not consume, null when it took all. */
    public static ContentInfo performReceiveContent(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
