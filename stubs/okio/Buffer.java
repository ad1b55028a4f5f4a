// Stand-in for okio: a growable byte queue written at the tail and read from the head.
package okio;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Keeps all bytes in one growing array and never reclaims read ones; reading past the end throws
 * IllegalStateException here, where okio throws EOFException.
 */
public class Buffer {
    private byte[] data = new byte[32];
    private int head;
    private int tail;

    public long size() {
        return tail - head;
    }

    public boolean exhausted() {
        return head == tail;
    }

    public Buffer write(byte[] source, int offset, int count) {
        if (tail + count > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, tail + count));
        }
        System.arraycopy(source, offset, data, tail, count);
        tail += count;
        return this;
    }

    /** Big-endian, four bytes. */
    public Buffer writeInt(int value) {
        return write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value}, 0, 4);
    }

    public Buffer writeUtf8(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    /** Moves all of source's bytes to this buffer. */
    public long writeAll(Buffer source) {
        long count = source.size();
        write(source.readByteArray(count), 0, (int) count);
        return count;
    }

    public byte[] readByteArray(long count) {
        if (count > size()) {
            throw new IllegalStateException("only " + size() + " bytes left");
        }
        byte[] bytes = Arrays.copyOfRange(data, head, head + (int) count);
        head += (int) count;
        return bytes;
    }

    public int readInt() {
        byte[] bytes = readByteArray(4);
        return (bytes[0] & 255) << 24 | (bytes[1] & 255) << 16 | (bytes[2] & 255) << 8 | (bytes[3] & 255);
    }
}
