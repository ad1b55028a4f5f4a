package items;

/** One of a family of objects told apart by kind. */
public class ItemSource {
    public final int kind;

    public ItemSource(int kind) {
        this.kind = kind;
    }
}
