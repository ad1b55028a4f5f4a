package arrays;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** A read-only collection over an array. */
public class ArrayCollectionView<T> extends AbstractCollection<T> {
    public final T[] values;
    /** The array came from a varargs call. */
    public final boolean isVarargs;

    public ArrayCollectionView(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }
}
