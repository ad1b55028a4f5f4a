package cct

import java.net.URL

/** An upload: where it goes, the API key sent with it (none when null) and the body to encode. */
class HttpRequest(val url: URL, val apiKey: String?, val body: Any?)
