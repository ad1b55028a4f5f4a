// Stand-in for okio: an immutable byte sequence that caches its UTF-8 text.
package okio;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString implements Comparable<ByteString> {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    /** The UTF-8 text, filled on first use of s(). */
    public String c;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int e() {
        return data.length;
    }

    public byte j(int index) {
        return data[index];
    }

    /** True when count bytes from offset equal the first count bytes of other. */
    public boolean m(int offset, ByteString other, int count) {
        if (offset + count > data.length || count > other.data.length) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    public String s() {
        if (c == null) {
            c = new String(data, StandardCharsets.UTF_8);
        }
        return c;
    }

    /** The last index of other in string, or -1. */
    public static int l(ByteString string, ByteString other) {
        for (int i = string.data.length - other.data.length; i >= 0; i--) {
            if (string.m(i, other, other.data.length)) {
                return i;
            }
        }
        return -1;
    }

    /** Bytes begin to end; mask bit 1 defaults begin to 0, bit 2 defaults end to the size. */
    public static ByteString p(ByteString string, int begin, int end, int mask) {
        if ((mask & 1) != 0) {
            begin = 0;
        }
        if ((mask & 2) != 0) {
            end = string.data.length;
        }
        return new ByteString(Arrays.copyOfRange(string.data, begin, end));
    }

    /** Bytes compare unsigned, then the shorter string first. */
    @Override
    public int compareTo(ByteString other) {
        int count = Math.min(data.length, other.data.length);
        for (int i = 0; i < count; i++) {
            int difference = (data[i] & 255) - (other.data[i] & 255);
            if (difference != 0) {
                return difference;
            }
        }
        return data.length - other.data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "[text=" + s() + "]";
    }
}
