package holder;

/** The colour of options that give none. */
public class NullColor extends ThemeColor {
    public NullColor() {
        super(null, null);
    }
}
