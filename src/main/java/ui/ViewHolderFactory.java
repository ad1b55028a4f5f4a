package ui;

/** One of a family of objects told apart by kind. */
public class ViewHolderFactory {
    public final int kind;

    public ViewHolderFactory(int kind) {
        this.kind = kind;
    }
}
