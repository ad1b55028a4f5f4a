// Stand-in for okio's file system: the operations on files named by paths.
package xh;

import java.io.IOException;
import java.util.List;

import okio.Sink;
import okio.Source;
import paths.PathName;

public abstract class g_2 {
    /** Reads file. */
    public abstract Source l(PathName file) throws IOException;

    /** Appends to file. */
    public abstract Sink a(PathName file) throws IOException;

    /** Writes file from its start. */
    public abstract Sink k(PathName file) throws IOException;

    /** Creates the directory dir. */
    public abstract void c(PathName dir) throws IOException;

    /** Moves source to target. */
    public abstract void b(PathName source, PathName target) throws IOException;

    public abstract void d(PathName path) throws IOException;

    /** The children of dir. */
    public abstract List<PathName> g(PathName dir) throws IOException;

    /** The metadata of path, or null when nothing is there. */
    public abstract f_2 i(PathName path) throws IOException;

    /** Opens file read-only. */
    public abstract k_2 j(PathName file) throws IOException;

    public boolean f(PathName path) throws IOException {
        return i(path) != null;
    }
}
