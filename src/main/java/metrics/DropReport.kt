package metrics

/** Dropped events per log source: each source's (reason, count) entries in row order. */
data class DropReport(val sources: Map<String, List<Entry>>) {
    data class Entry(val reason: Int, val count: Long)

    companion object {
        /** Read by callers so the class is initialised before a report is built. */
        @JvmField
        val INIT_FLAG = true
    }
}
