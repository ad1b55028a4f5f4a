package arrays;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** A read-only collection over an array. */
public class ArrayCollectionView<T> extends AbstractCollection<T> {
    public final T[] values;

    /** isVarargs (the array came from a varargs call) needs no keeping: a view never copies. */
    public ArrayCollectionView(T[] values, boolean isVarargs) {
        this.values = values;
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
