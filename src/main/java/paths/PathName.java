package paths;

import okio.ByteString;

/** A file system path held as its UTF-8 bytes, ordered by those bytes. */
public class PathName implements Comparable<PathName> {
    public final ByteString bytes;

    public PathName(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The drive letter of a path such as "C:" or "C:\dir", else null. */
    public Character volumeLetter() {
        if (bytes.size() < 2 || bytes.getByte(1) != ':') {
            return null;
        }
        char letter = (char) bytes.getByte(0);
        return ('a' <= letter && letter <= 'z') || ('A' <= letter && letter <= 'Z') ? letter : null;
    }

    /** The parent path; null for a root or a name without separator. */
    public PathName parent() {
        String path = toString();
        int last = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        if (last == -1 || path.length() == 1) {
            return null;
        }
        return new PathName(bytes.substring(0, last == 0 ? 1 : last));
    }

    @Override
    public int compareTo(PathName other) {
        return bytes.compareTo(other.bytes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathName && bytes.equals(((PathName) other).bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.utf8();
    }
}
