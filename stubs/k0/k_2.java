// Stand-in for Compose's saveable state registry type.
package k0;

public interface k_2 {
}
