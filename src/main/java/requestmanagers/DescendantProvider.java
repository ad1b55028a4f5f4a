/*
 * Returns a set of descendants, and leaves the set's element type raw.
 */
package requestmanagers;

import java.util.Set;

public interface DescendantProvider {
    Set getDescendants();
}
