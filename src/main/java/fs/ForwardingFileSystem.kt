package fs

import okio.Sink
import okio.Source
import xh.f_2
import xh.g_2
import xh.k_2
import xh.l_2
import paths.PathName as o_2

class ForwardingFileSystem(delegate: l_2) : g_2() {

    @JvmField
    val delegate: g_2 = delegate

    override fun l(file: o_2): Source = delegate.l(file)

    override fun a(file: o_2): Sink = delegate.a(file)

    override fun k(file: o_2): Sink {
        // Ensure all the parent directories exist for the target file.
        var parentDirectory = file.b()
        if (parentDirectory != null) {
            val directoriesToMake = ArrayDeque<o_2>()
            while (parentDirectory != null && !f(parentDirectory)) {
                directoriesToMake.addFirst(parentDirectory)
                parentDirectory = parentDirectory.b()
            }
            directoriesToMake.forEach { delegate.c(it) }
        }
        return delegate.k(file)
    }

    override fun c(dir: o_2) {
        delegate.c(dir)
    }

    override fun b(source: o_2, target: o_2) {
        delegate.b(source, target)
    }

    override fun d(path: o_2) = delegate.d(path)

    /**
     * Results are copied into a new list and sorted, so callers get a stable order whatever order
     * the delegate lists them in.
     */
    override fun g(dir: o_2): List<o_2> {
        val results = mutableListOf<o_2>()
        for (file in delegate.g(dir)) {
            results += file
        }
        results.sort()
        return results
    }

    override fun i(path: o_2): f_2? {
        val metadata = delegate.i(path) ?: return null
        // Metadata without a c value is returned unchanged.
        val symlinkTarget = metadata.c ?: return metadata
        return f_2(
            metadata.a,
            metadata.b,
            symlinkTarget,
            metadata.d,
            metadata.e,
            metadata.f,
            metadata.g,
            metadata.h,
        )
    }

    override fun j(file: o_2): k_2 = delegate.j(file)

    override fun toString(): String = describe()

    fun describe(): String {
        return "${ForwardingFileSystem::class.simpleName}($delegate)"
    }
}
