// Stand-in for the Compose runtime's Composer: what composable bodies are given.
package androidx.compose.runtime;

public interface Composer {
}
