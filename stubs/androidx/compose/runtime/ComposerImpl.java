// Stand-in for the Compose runtime's ComposerImpl: open groups, remembered values and provided locals.
package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.HashMap;

public class ComposerImpl implements Composer {
    /** True when nothing the composition read has changed, so a group may be skipped. */
    public boolean skipping;

    /** Keys of the open groups, innermost first. */
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();

    /** Remembered values by group key and inputs. */
    public final HashMap<Object, Object> remembered = new HashMap<>();

    /** Provided values by composition local. */
    public final HashMap<Object, Object> locals = new HashMap<>();

    /** Skips the rest of the current group, leaving what it composed before as it is. */
    public void skipToGroupEnd() {
    }

    public void startReplaceableGroup(int key) {
        groups.push(key);
    }

    public void end(boolean isNode) {
        groups.pop();
    }

    public Object consume(Object local) {
        return locals.get(local);
    }
}
