package arraymaps;

/**
 * Keys and values in parallel arrays. A slot whose key is EMPTY holds nothing.
 */
public class CompactMap implements Iterable {
    public static final Object EMPTY = new Object();

    public Object[] keys;
    public Object[] values;
    public int size;

    public CompactMap(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
        this.size = keys.length;
    }

    public static boolean isEmptySlot(Object key) {
        return key == EMPTY;
    }

    /** Moves the later slots down one. */
    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }

    @Override
    public java.util.Iterator iterator() {
        return new app.reactnative.NativeModuleIterator(this, 1);
    }
}
