// Stand-in for okio: FileMetadata, the metadata of a file.
package okio;

import java.util.Map;

import paths.PathName;

/**
 * Holds the values it is given, unchecked; extras is keyed by plain objects here, where okio keys
 * it by Kotlin class.
 */
public class FileMetadata {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    /** The symlink target, or null when this is no symlink. */
    public final PathName symlinkTarget;
    public final Long size;
    public final Long createdAtMillis;
    public final Long lastModifiedAtMillis;
    public final Long lastAccessedAtMillis;
    public final Map<Object, Object> extras;

    public FileMetadata(boolean isRegularFile, boolean isDirectory, PathName symlinkTarget, Long size, Long createdAtMillis, Long lastModifiedAtMillis, Long lastAccessedAtMillis, Map<Object, Object> extras) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkTarget = symlinkTarget;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        this.extras = extras;
    }
}
