/*
 * Iterates one of two sources, chosen by mode. In mode 0 it walks a module collection's list in
 * order and wraps each module in a ModuleHolder, and removal is refused. In any other mode it
 * walks a compact map's slot arrays, skips slots whose key is empty and returns key-value entries
 * that can be removed in place. index is shared by all three methods, so hasNext may advance it
 * before next reads it.
 */
package app.reactnative;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;

import java.util.Iterator;

public final class NativeModuleIterator implements Iterator {

    /**
     * 0 selects the module list; any other value selects compact-map mode.
     */
    public final int mode;
    public final Iterable source;
    /**
     * Next position to read: a list index in mode 0, a slot index in map mode.
     */
    public int index;

    public NativeModuleIterator(Iterable iterable, int i) {
        this.mode = i;
        this.source = iterable;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < ((core.ModuleCollection) this.source).modules.size();
            default:
                // Skips slots whose key marks them as empty.
                while (true) {
                    int i = this.index;
                    arraymaps.CompactMap map = (arraymaps.CompactMap) this.source;
                    // Stops on the first filled slot or at the end. For example, with keys [k0,
                    // empty, k2], size 3 and index 1, it steps to 2 and returns true.
                    if (i >= map.size || !arraymaps.CompactMap.isEmptySlot(map.keys[i])) {
                        return this.index < map.size;
                    }
                    this.index++;
                }
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return new ModuleHolder(
                        (NativeModule) ((core.ModuleCollection) this.source).modules.get(this.index++)
                );
            default:
                // Called for its side effect of moving index past empty slots before the slot is
                // read.
                hasNext();
                arraymaps.CompactMap map = (arraymaps.CompactMap) this.source;
                int i = this.index;
                arraymaps.MapEntry entry = new arraymaps.MapEntry(map.keys[i], map.values[i], map);
                this.index++;
                return entry;
        }
    }

    /**
     * In map mode this removes the slot last returned by next, stepping back over the empty slots
     * that hasNext skipped since. Calling it before next would reach index -1.
     */
    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Cannot remove methods ");
            default:
                arraymaps.CompactMap map = (arraymaps.CompactMap) this.source;
                // Example: next returned slot 0 and hasNext then skipped the empty slot 1, leaving
                // index at 2. The loop steps to 1, finds it empty, steps to 0 and removes slot 0.
                do {
                    this.index--;
                } while (arraymaps.CompactMap.isEmptySlot(map.keys[this.index]));
                map.removeAt(this.index);
                return;
        }
    }
}
