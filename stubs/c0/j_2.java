// Stand-in for the Compose runtime's composer type: what composable bodies are given.
package c0;

public interface j_2 {
}
