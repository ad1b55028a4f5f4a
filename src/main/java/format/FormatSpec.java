package format;

/** One of a family of objects told apart by kind. */
public class FormatSpec {
    public final int kind;

    public FormatSpec(int kind) {
        this.kind = kind;
    }
}
