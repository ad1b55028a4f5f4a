package fontstyle;

/**
 * Reads the style of a font entry.
 */
public interface StyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
