/*
 * One boolean query, allowsReuse, which implementers answer to say whether reuse is allowed.
 */
package compat;

public interface ReuseCheck {
    boolean allowsReuse();
}
