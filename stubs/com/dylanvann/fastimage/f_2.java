// Stand-in for react-native-fast-image: fades a freshly loaded image view in.
package com.dylanvann.fastimage;

import android.view.View;

public class f_2 implements transitions.ViewAnimator {
    public final long durationMillis;

    public f_2(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void a(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(durationMillis);
    }
}
