/*
 * Pairs one key and value with the CompactMap they came from, all fixed at construction.
 */
package arraymaps;

public class MapEntry {
    public final Object key;
    public final Object value;
    public final CompactMap map;

    public MapEntry(Object key, Object value, CompactMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }
}
