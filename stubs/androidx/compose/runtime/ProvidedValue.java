// Stand-in for the Compose runtime's ProvidedValue: value given for compositionLocal.
package androidx.compose.runtime;

public final class ProvidedValue {
    public final Object compositionLocal;
    public final Object value;

    public ProvidedValue(Object compositionLocal, Object value) {
        this.compositionLocal = compositionLocal;
        this.value = value;
    }
}
