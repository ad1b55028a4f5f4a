// Stand-in for the Kotlin runtime's class reference: the Java class behind a KClass.
package kotlin.jvm.internal;

public final class e_2 {
    public final Class<?> a;

    public e_2(Class<?> a) {
        this.a = a;
    }
}
