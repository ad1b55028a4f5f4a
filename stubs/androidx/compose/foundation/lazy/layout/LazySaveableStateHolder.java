// Stand-in for Compose foundation's LazySaveableStateHolder: wrappedHolder holds the saveable state holder it wraps.
package androidx.compose.foundation.lazy.layout;

public class LazySaveableStateHolder {
    public final State wrappedHolder = new State();

    public static final class State {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
