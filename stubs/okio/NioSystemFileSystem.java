// Stand-in for okio: NioSystemFileSystem, the system's FileSystem over java.io and java.nio.file.
package okio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.utils.ByteStrings;
import paths.PathName;

/**
 * Passes each call straight to java.io or java.nio.file on the path's text.
 */
public class NioSystemFileSystem extends FileSystem {
    private static File file(PathName path) {
        return new File(path.toString());
    }

    private static Sink sink(OutputStream out) {
        return new Sink() {
            @Override
            public void write(Buffer source, long count) throws IOException {
                out.write(source.readByteArray(count));
            }

            @Override
            public void close() throws IOException {
                out.close();
            }
        };
    }

    @Override
    public Source source(PathName file) throws IOException {
        InputStream in = new FileInputStream(file(file));
        return new Source() {
            @Override
            public long read(Buffer sink, long count) throws IOException {
                byte[] bytes = new byte[(int) count];
                int read = in.read(bytes);
                if (read > 0) {
                    sink.write(bytes, 0, read);
                }
                return read;
            }

            @Override
            public void close() throws IOException {
                in.close();
            }
        };
    }

    @Override
    public Sink appendingSink(PathName file) throws IOException {
        return sink(new FileOutputStream(file(file), true));
    }

    @Override
    public Sink sink(PathName file) throws IOException {
        return sink(new FileOutputStream(file(file)));
    }

    @Override
    public void createDirectory(PathName dir) throws IOException {
        // An existing directory makes Files.createDirectory throw here, where okio returns quietly
        // unless told the directory must be new.
        Files.createDirectory(file(dir).toPath());
    }

    @Override
    public void atomicMove(PathName source, PathName target) throws IOException {
        // Only REPLACE_EXISTING is passed, so the move need not be atomic, unlike okio, which also
        // asks for ATOMIC_MOVE.
        Files.move(file(source).toPath(), file(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    @Override
    public void delete(PathName path) throws IOException {
        Files.delete(file(path).toPath());
    }

    @Override
    public List<PathName> list(PathName dir) throws IOException {
        File[] children = file(dir).listFiles();
        if (children == null) {
            throw new IOException("failed to list " + dir);
        }
        List<PathName> result = new ArrayList<>();
        // Children come in listFiles order, where okio sorts them.
        for (File child : children) {
            result.add(ByteStrings.fromFile(child));
        }
        return result;
    }

    @Override
    public FileMetadata metadataOrNull(PathName path) throws IOException {
        Path nioPath = file(path).toPath();
        BasicFileAttributes attributes;
        try {
            attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        } catch (NoSuchFileException missing) {
            return null;
        }
        PathName target = attributes.isSymbolicLink() ? ByteStrings.fromFile(Files.readSymbolicLink(nioPath).toFile()) : null;
        return new FileMetadata(attributes.isRegularFile(), attributes.isDirectory(), target, attributes.size(), attributes.creationTime().toMillis(), attributes.lastModifiedTime().toMillis(), attributes.lastAccessTime().toMillis(), new HashMap<>());
    }

    @Override
    public FileHandle openReadOnly(PathName file) throws IOException {
        return new FileHandle(new RandomAccessFile(file(file), "r"));
    }
}
