// Stand-in for okio: a supplier of bytes.
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    /** Appends up to count bytes to sink; returns how many, or -1 at the end. */
    long read(Buffer sink, long count) throws IOException;
}
