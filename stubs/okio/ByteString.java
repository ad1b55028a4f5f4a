// Stand-in for okio: an immutable byte sequence that caches its UTF-8 text.
package okio;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString implements Comparable<ByteString> {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    /** The UTF-8 text, filled on first use of utf8(). */
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    /** True when byteCount bytes from offset equal those of other from otherOffset. */
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        if (offset + byteCount > data.length || otherOffset + byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other.data[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public String utf8() {
        if (utf8 == null) {
            utf8 = new String(data, StandardCharsets.UTF_8);
        }
        return utf8;
    }

    /** The last index of other in this string, or -1. */
    public int lastIndexOf(ByteString other) {
        for (int i = data.length - other.data.length; i >= 0; i--) {
            if (rangeEquals(i, other, 0, other.data.length)) {
                return i;
            }
        }
        return -1;
    }

    /** The bytes from beginIndex to the end. */
    public ByteString substring(int beginIndex) {
        return substring(beginIndex, data.length);
    }

    /** The bytes from beginIndex to endIndex. */
    public ByteString substring(int beginIndex, int endIndex) {
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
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
        return "[text=" + utf8() + "]";
    }
}
