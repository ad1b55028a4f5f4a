package holder;

/** A colour for the light and the dark theme; either may be null when not given. */
public class ThemeColor {
    public final Integer light;
    public final Integer dark;

    public ThemeColor(Integer light, Integer dark) {
        this.light = light;
        this.dark = dark;
    }
}
