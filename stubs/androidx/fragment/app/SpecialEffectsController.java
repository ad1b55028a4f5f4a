// Stand-in for androidx.fragment's SpecialEffectsController: an operation cancels the special effect its signal guards.
package androidx.fragment.app;

import android.os.CancellationSignal;

public abstract class SpecialEffectsController {
    public static class Operation {
        public final CancellationSignal signal;

        public Operation(CancellationSignal signal) {
            this.signal = signal;
        }

        public void cancel() {
            signal.cancel();
        }
    }
}
