/*
 * Exercises ForwardingFileSystem over okio's NioSystemFileSystem inside a JUnit temporary folder
 * that the rule makes fresh for each test. path joins the folder root and a relative name, and
 * write closes its sink before anything reads the file back. One test takes a single file through
 * write, append, read, metadata, listing, move and delete in that order. The other makes a
 * symbolic link with java.nio and reads its target back through the wrapper.
 */
package fs;

import static org.junit.Assert.*;

import app.utils.ByteStrings;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.NioSystemFileSystem;
import okio.Sink;
import okio.Source;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import paths.PathName;

public class ForwardingFileSystemTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ForwardingFileSystem fs = new ForwardingFileSystem(new NioSystemFileSystem());

    private PathName path(String name) {
        return ByteStrings.toPathString(folder.getRoot() + "/" + name, true);
    }

    private void write(Sink sink, String text) throws Exception {
        Buffer buffer = new Buffer();
        buffer.writeUtf8(text);
        sink.write(buffer, buffer.size());
        sink.close();
    }

    @Test
    public void b4FileOperations() throws Exception {
        PathName file = path("x/y/f.txt");
        // Folders x and y are never created beforehand, yet x/y is later asserted to be a
        // directory.
        write(fs.sink(file), "hi");
        write(fs.appendingSink(file), " there");
        Buffer read = new Buffer();
        Source source = fs.source(file);
        // One read of up to 100 bytes covers the 8 bytes written: 2 from the sink plus 6 from the
        // appending sink.
        source.read(read, 100);
        source.close();
        assertEquals("hi there", new String(read.readByteArray(read.size()), "UTF-8"));
        assertTrue(fs.metadataOrNull(file).isRegularFile);
        assertEquals(8L, (long) fs.metadataOrNull(file).size);
        assertTrue(fs.metadataOrNull(path("x/y")).isDirectory);

        write(fs.sink(path("x/c")), "");
        fs.createDirectory(path("x/a"));
        List<String> names = new ArrayList<>();
        // The expected list is in name order, so this relies on list returning the children of x
        // sorted.
        for (PathName child : fs.list(path("x"))) {
            names.add(child.toString().substring(folder.getRoot().toString().length()));
        }
        assertEquals(List.of("/x/a", "/x/c", "/x/y"), names);

        fs.atomicMove(file, path("x/a/g.txt"));
        assertFalse(fs.exists(file));
        fs.delete(path("x/a/g.txt"));
        assertNull(fs.metadataOrNull(path("x/a/g.txt")));
    }

    @Test
    public void symlinkMetadataKeepsTarget() throws Exception {
        write(fs.sink(path("target")), "t");
        Files.createSymbolicLink(folder.getRoot().toPath().resolve("link"), folder.getRoot().toPath().resolve("target"));
        assertEquals(path("target"), fs.metadataOrNull(path("link")).symlinkTarget);
    }
}
