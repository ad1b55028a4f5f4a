/*
 * Holds one kind number, fixed at construction, and nothing else.
 */
package media;

public class MediaSpec {
    public final int kind;

    public MediaSpec(int kind) {
        this.kind = kind;
    }
}
