// Stand-in for okio's file handle: an open random-access file.
package xh;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

public class k_2 implements Closeable {
    public final RandomAccessFile file;

    public k_2(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
