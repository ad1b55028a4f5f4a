package json;

import java.io.IOException;

/** The JSON text is malformed or holds another kind of value than asked for. */
public class JsonFormatException extends IOException {
    public JsonFormatException(String message) {
        super(message);
    }
}
