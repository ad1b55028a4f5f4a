package json;

/**
 * Reads JSON text token by token. Several values may follow one another at the top level,
 * separated by whitespace only.
 */
public class JsonInput {
    public static final int BEGIN_ARRAY = 1;
    public static final int END_ARRAY = 2;
    public static final int BEGIN_OBJECT = 3;
    public static final int END_OBJECT = 4;
    public static final int NAME = 5;
    public static final int STRING = 6;
    public static final int NUMBER = 7;
    public static final int BOOLEAN = 8;
    public static final int NULL = 9;
    public static final int END_DOCUMENT = 10;

    // What the current scope expects next.
    private static final int ELEMENT = 0;
    private static final int COMMA = 1;
    private static final int COLON = 2;
    private static final int VALUE = 3;

    private final String text;
    private int pos;
    /** '[' or '{' for each open scope. */
    private final StringBuilder scopes = new StringBuilder();
    private int expect = ELEMENT;

    public JsonInput(String text) {
        this.text = text;
    }

    /** The kind of the next token; separators before it are consumed. */
    public int peek() throws JsonFormatException {
        char c = skipSpace();
        boolean nested = scopes.length() > 0;
        if (expect == COMMA && nested && c != ']' && c != '}') {
            if (c != ',') {
                throw error("expected ','");
            }
            pos++;
            expect = ELEMENT;
            c = skipSpace();
        } else if (expect == COLON) {
            if (c != ':') {
                throw error("expected ':'");
            }
            pos++;
            expect = VALUE;
            c = skipSpace();
        }
        if (c == 0) {
            return END_DOCUMENT;
        } else if (c == '[' || c == ']' || c == '{' || c == '}') {
            return "[]{}".indexOf(c) + 1;
        } else if (c == '"') {
            return nested && scopes.charAt(scopes.length() - 1) == '{' && expect == ELEMENT ? NAME : STRING;
        } else if (c == 't' || c == 'f') {
            return BOOLEAN;
        } else if (c == 'n') {
            return NULL;
        } else if (c == '-' || ('0' <= c && c <= '9')) {
            return NUMBER;
        }
        throw error("unexpected '" + c + "'");
    }

    public boolean hasNext() throws JsonFormatException {
        int next = peek();
        return next != END_ARRAY && next != END_OBJECT && next != END_DOCUMENT;
    }

    public void beginArray() throws JsonFormatException {
        require(BEGIN_ARRAY);
        open('[');
    }

    public void endArray() throws JsonFormatException {
        require(END_ARRAY);
        close('[');
    }

    public double nextDouble() throws JsonFormatException {
        require(NUMBER);
        String literal = literal();
        try {
            return Double.parseDouble(literal);
        } catch (NumberFormatException e) {
            throw error("bad number " + literal);
        }
    }

    /** Skips the next value, with all it holds. */
    public void skipValue() throws JsonFormatException {
        int depth = 0;
        do {
            int next = peek();
            if (next == BEGIN_ARRAY || next == BEGIN_OBJECT) {
                open(next == BEGIN_ARRAY ? '[' : '{');
                depth++;
            } else if (next == END_ARRAY || next == END_OBJECT) {
                close(next == END_ARRAY ? '[' : '{');
                depth--;
            } else if (next == END_DOCUMENT) {
                throw error("no value");
            } else if (next == NAME || next == STRING) {
                int end = pos + 1;
                while (end < text.length() && text.charAt(end) != '"') {
                    end += text.charAt(end) == '\\' ? 2 : 1;
                }
                if (end >= text.length()) {
                    throw error("unterminated string");
                }
                pos = end + 1;
                expect = next == NAME ? COLON : COMMA;
            } else {
                literal();
            }
        } while (depth > 0);
    }

    private char skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private void require(int kind) throws JsonFormatException {
        if (peek() != kind) {
            throw error("expected token " + kind + " but was " + peek());
        }
    }

    private void open(char scope) {
        pos++;
        scopes.append(scope);
        expect = ELEMENT;
    }

    private void close(char scope) throws JsonFormatException {
        int last = scopes.length() - 1;
        if (last < 0 || scopes.charAt(last) != scope) {
            throw error("unbalanced '" + text.charAt(pos) + "'");
        }
        pos++;
        scopes.setLength(last);
        expect = COMMA;
    }

    private String literal() {
        int start = pos;
        while (pos < text.length() && ",:]} \t\r\n".indexOf(text.charAt(pos)) == -1) {
            pos++;
        }
        expect = COMMA;
        return text.substring(start, pos);
    }

    private JsonFormatException error(String message) {
        return new JsonFormatException(message + " at " + pos);
    }
}
