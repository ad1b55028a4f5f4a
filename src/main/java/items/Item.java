/*
 * An empty class with no fields or methods, so instances carry no state.
 */
package items;

public class Item {
}
