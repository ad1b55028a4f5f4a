package parse;

import json.JsonFormatException;
import json.JsonInput;

/** Reads one value from JSON, scaling sizes by scale. */
public interface JsonValueParser {
    Object parse(JsonInput reader, float scale) throws JsonFormatException;
}
