/*
 * Wraps an Item array in a public mutable field and stores it without copying.
 */
package containers;

import items.Item;

public class ArrayVector {
    public Item[] items;

    public ArrayVector(Item[] items) {
        this.items = items;
    }
}
