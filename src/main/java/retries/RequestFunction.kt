package retries

/** One attempt of a request: takes the request, returns its response. */
interface RequestFunction {
    fun apply(arg: Any?): Any?
}
