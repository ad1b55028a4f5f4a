// Stand-in for a Compose state holder: b holds the current value.
package v;

public class f0_2 {
    public final State b = new State();

    public static final class State {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
