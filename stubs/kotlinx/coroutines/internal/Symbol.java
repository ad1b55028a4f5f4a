// Stand-in for kotlinx.coroutines' Symbol: a named marker object, compared by identity.
package kotlinx.coroutines.internal;

public class Symbol {
    public final String symbol;
    public final int kind;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
