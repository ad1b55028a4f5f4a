// Stand-in for a Compose composable lambda taking one argument.
package j0;

public interface c_2 {
    void a(Object arg, c0.j_2 composer, int changed);
}
