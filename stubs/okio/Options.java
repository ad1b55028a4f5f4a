// Stand-in for okio: a set of byte strings with the trie that selects among them.
package okio;

public class Options {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public Options(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
