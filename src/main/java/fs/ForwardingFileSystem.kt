/*
 * Wraps a file system and forwards most operations to the delegate unchanged. Writing through sink
 * first creates any missing parent directories. Listing returns the delegate's entries sorted, and
 * metadata that carries a symlink target is rebuilt into a new FileMetadata object.
 */
package fs

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.NioSystemFileSystem
import okio.Sink
import okio.Source
import paths.PathName

class ForwardingFileSystem(delegate: NioSystemFileSystem) : FileSystem() {

    /**
     * Exposed as a plain Java field and typed as the general FileSystem, so callers reach the
     * delegate without the NIO-specific type.
     */
    @JvmField
    val delegate: FileSystem = delegate

    override fun source(file: PathName): Source = delegate.source(file)

    override fun appendingSink(file: PathName): Sink = delegate.appendingSink(file)

    override fun sink(file: PathName): Sink {
        // Ensure all the parent directories exist for the target file.
        var parentDirectory = file.parent()
        if (parentDirectory != null) {
            // Missing ancestors are collected while walking upward and pushed to the front, so for
            // a/b/c/f.txt with only a present the deque ends as [a/b, a/b/c] and each parent is
            // created before its children.
            val directoriesToMake = ArrayDeque<PathName>()
            while (parentDirectory != null && !exists(parentDirectory)) {
                directoriesToMake.addFirst(parentDirectory)
                parentDirectory = parentDirectory.parent()
            }
            directoriesToMake.forEach { delegate.createDirectory(it) }
        }
        return delegate.sink(file)
    }

    override fun createDirectory(dir: PathName) {
        delegate.createDirectory(dir)
    }

    override fun atomicMove(source: PathName, target: PathName) {
        delegate.atomicMove(source, target)
    }

    override fun delete(path: PathName) = delegate.delete(path)

    override fun list(dir: PathName): List<PathName> {
        val results = mutableListOf<PathName>()
        for (file in delegate.list(dir)) {
            results += file
        }
        // Entries come back in PathName's natural order, whatever order the delegate lists them
        // in.
        results.sort()
        return results
    }

    override fun metadataOrNull(path: PathName): FileMetadata? {
        val metadata = delegate.metadataOrNull(path) ?: return null
        // Metadata without a symlink target is returned unchanged.
        val symlinkTarget = metadata.symlinkTarget ?: return metadata
        return FileMetadata(
            metadata.isRegularFile,
            metadata.isDirectory,
            symlinkTarget,
            metadata.size,
            metadata.createdAtMillis,
            metadata.lastModifiedAtMillis,
            metadata.lastAccessedAtMillis,
            metadata.extras,
        )
    }

    override fun openReadOnly(file: PathName): FileHandle = delegate.openReadOnly(file)

    override fun toString(): String = describe()

    fun describe(): String {
        // Produces the class's simple name wrapped around the delegate's own string form.
        return "${ForwardingFileSystem::class.simpleName}($delegate)"
    }
}
