// Stand-in for androidx.fragment: cancels the operation its signal guards.
package androidx.fragment.app;

import android.os.CancellationSignal;

public class w1_2 {
    public final CancellationSignal signal;

    public w1_2(CancellationSignal signal) {
        this.signal = signal;
    }

    public void a() {
        signal.cancel();
    }
}
