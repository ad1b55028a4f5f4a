// Stand-in for okio: a destination of bytes.
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface Sink extends Closeable {
    /** Moves count bytes from source. */
    void write(Buffer source, long count) throws IOException;
}
