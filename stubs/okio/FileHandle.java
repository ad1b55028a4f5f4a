// Stand-in for okio: FileHandle, an open random-access file.
package okio;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileHandle implements Closeable {
    public final RandomAccessFile file;

    public FileHandle(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
