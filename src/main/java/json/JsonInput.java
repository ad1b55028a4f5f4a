package json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * Reads JSON text token by token through Android's JsonReader, leniently, so several values may
 * follow one another at the top level. peek gives the kind as JsonToken's position counted from 1.
 */
public class JsonInput {
    private interface Step<T> {
        T run() throws IOException;
    }

    private final JsonReader reader;

    public JsonInput(String text) {
        reader = new JsonReader(new StringReader(text));
        reader.setLenient(true);
    }

    public int peek() throws JsonFormatException {
        return read(() -> reader.peek().ordinal() + 1);
    }

    public boolean hasNext() throws JsonFormatException {
        JsonToken next = read(reader::peek);
        return next != JsonToken.END_ARRAY && next != JsonToken.END_OBJECT && next != JsonToken.END_DOCUMENT;
    }

    public void beginArray() throws JsonFormatException {
        read(() -> {
            reader.beginArray();
            return null;
        });
    }

    public void endArray() throws JsonFormatException {
        read(() -> {
            reader.endArray();
            return null;
        });
    }

    public double nextDouble() throws JsonFormatException {
        return read(reader::nextDouble);
    }

    /** Skips the next value, with all it holds. */
    public void skipValue() throws JsonFormatException {
        read(() -> {
            reader.skipValue();
            return null;
        });
    }

    private static <T> T read(Step<T> step) throws JsonFormatException {
        try {
            return step.run();
        } catch (IOException | RuntimeException e) {
            throw new JsonFormatException(String.valueOf(e.getMessage()));
        }
    }
}
