// Stand-in for the Compose runtime's composer: open groups, remembered values and provided locals.
package c0;

import java.util.ArrayDeque;
import java.util.HashMap;

public class z_2 implements j_2 {
    /** True when nothing the composition read has changed, so a group may be skipped. */
    public boolean skipping;

    /** Keys of the open groups, innermost first. */
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();

    /** Remembered values by group key and inputs. */
    public final HashMap<Object, Object> remembered = new HashMap<>();

    /** Provided values by composition local. */
    public final HashMap<Object, Object> locals = new HashMap<>();

    public boolean B() {
        return skipping;
    }

    /** Skips the rest of the current group, leaving what it composed before as it is. */
    public void W() {
    }

    public void a0(int key) {
        groups.push(key);
    }

    public void t(boolean flag) {
        groups.pop();
    }

    public Object l(Object local) {
        return locals.get(local);
    }
}
