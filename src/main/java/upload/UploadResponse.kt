package upload

import java.io.Reader
import org.json.JSONObject

/** The upload server's reply: how long to wait before the next upload. */
class UploadResponse(val waitMillis: Long) {
    companion object {
        /** Reads the JSON reply; one without nextRequestWaitMillis gives 0. */
        fun parse(reader: Reader): UploadResponse =
            UploadResponse(JSONObject(reader.readText()).optLong("nextRequestWaitMillis", 0L))
    }
}
