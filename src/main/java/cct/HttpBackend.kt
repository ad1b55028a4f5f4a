package cct

import com.google.firebase.encoders.EncodingException
import java.io.Writer
import org.json.JSONArray
import org.json.JSONObject

/** The upload backend: its read timeout in milliseconds and the encoder that writes request bodies. */
class HttpBackend(val readTimeout: Int) {
    val dataEncoder = JsonEncoder()
}

/**
 * Writes a body made of maps, iterables, strings, numbers, booleans and nulls as JSON. Any other
 * value throws EncodingException.
 */
class JsonEncoder {
    fun encode(body: Any?, writer: Writer) {
        val json = toJson(body)
        writer.write(if (json is String) JSONObject.quote(json) else json.toString())
        writer.flush()
    }

    private fun toJson(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is String, is Number, is Boolean -> value
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
        is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
        else -> throw EncodingException("Couldn't find encoder for type " + value.javaClass.name)
    }
}
