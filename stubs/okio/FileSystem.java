// Stand-in for okio: FileSystem, the operations on files named by paths.
package okio;

import java.io.IOException;
import java.util.List;

import paths.PathName;

public abstract class FileSystem {
    /** Reads file. */
    public abstract Source source(PathName file) throws IOException;

    /** Appends to file. */
    public abstract Sink appendingSink(PathName file) throws IOException;

    /** Writes file from its start. */
    public abstract Sink sink(PathName file) throws IOException;

    public abstract void createDirectory(PathName dir) throws IOException;

    /** Moves source to target. */
    public abstract void atomicMove(PathName source, PathName target) throws IOException;

    public abstract void delete(PathName path) throws IOException;

    /** The children of dir. */
    public abstract List<PathName> list(PathName dir) throws IOException;

    /** The metadata of path, or null when nothing is there. */
    public abstract FileMetadata metadataOrNull(PathName path) throws IOException;

    public abstract FileHandle openReadOnly(PathName file) throws IOException;

    public boolean exists(PathName path) throws IOException {
        return metadataOrNull(path) != null;
    }
}
