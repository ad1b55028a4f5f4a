package arrays;

import java.util.Arrays;

public class ArrayHelpers {
    /** The bytes from fromIndex (inclusive) to toIndex (exclusive). */
    public static byte[] copyOfRange(int fromIndex, int toIndex, byte[] data) {
        return Arrays.copyOfRange(data, fromIndex, toIndex);
    }
}
