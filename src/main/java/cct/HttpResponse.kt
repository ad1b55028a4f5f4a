package cct

import java.net.URL

/** An upload's outcome: the status code, the redirect target (for 301, 302, 307) and the wait before the next upload. */
data class HttpResponse(val code: Int, val redirectUrl: URL?, val waitMillis: Long)
