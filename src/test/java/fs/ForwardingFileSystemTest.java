package fs;

import static org.junit.Assert.*;

import app.utils.ByteStrings;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.Sink;
import okio.Source;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import paths.PathName;
import xh.l_2;

public class ForwardingFileSystemTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ForwardingFileSystem fs = new ForwardingFileSystem(new l_2());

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
        write(fs.k(file), "hi");
        write(fs.a(file), " there");
        Buffer read = new Buffer();
        Source source = fs.l(file);
        source.read(read, 100);
        source.close();
        assertEquals("hi there", new String(read.readByteArray(read.size()), "UTF-8"));
        assertTrue(fs.i(file).a);
        assertEquals(8L, (long) fs.i(file).d);
        assertTrue(fs.i(path("x/y")).b);

        write(fs.k(path("x/c")), "");
        fs.c(path("x/a"));
        List<String> names = new ArrayList<>();
        for (PathName child : fs.g(path("x"))) {
            names.add(child.toString().substring(folder.getRoot().toString().length()));
        }
        assertEquals(List.of("/x/a", "/x/c", "/x/y"), names);

        fs.b(file, path("x/a/g.txt"));
        assertFalse(fs.f(file));
        fs.d(path("x/a/g.txt"));
        assertNull(fs.i(path("x/a/g.txt")));
    }

    @Test
    public void symlinkMetadataKeepsTarget() throws Exception {
        write(fs.k(path("target")), "t");
        Files.createSymbolicLink(folder.getRoot().toPath().resolve("link"), folder.getRoot().toPath().resolve("target"));
        assertEquals(path("target"), fs.i(path("link")).c);
    }
}
