/*
 * Pairs the left and right side-menu options, and copies or merges each side separately.
 */
package model;

import menuoptions.SideMenuOptions;

/** The options of the left and right drawers. */
public class SideMenuRootOptions {
    public SideMenuOptions left = new SideMenuOptions();
    public SideMenuOptions right = new SideMenuOptions();

    /**
     * The copy gets its own side objects, so merging into the copy replaces fields there and
     * leaves this one's sides as they were.
     */
    public SideMenuRootOptions copy() {
        SideMenuRootOptions options = new SideMenuRootOptions();
        options.left = left.copy();
        options.right = right.copy();
        return options;
    }

    public void mergeWith(SideMenuRootOptions other) {
        left.mergeWith(other.left);
        right.mergeWith(other.right);
    }
}
