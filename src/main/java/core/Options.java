package core;

import holder.BoolParam;

import model.SideMenuRootOptions;

/** A component's options; a value left unset gives way to another options' value in a merge. */
public class Options {
    public static final Options FALLBACK = new Options();

    public SideMenuRootOptions sideMenuRootOptions = new SideMenuRootOptions();

    public Options copy() {
        Options options = new Options();
        options.sideMenuRootOptions = sideMenuRootOptions.copy();
        return options;
    }

    /** Takes every value that other sets and returns this. */
    public Options mergeWith(Options other) {
        sideMenuRootOptions.mergeWith(other.sideMenuRootOptions);
        return this;
    }

    /** A new Options with this one's values over the defaults'. */
    public Options combine(Options defaults) {
        return defaults.copy().mergeWith(this);
    }

    /** Clears the visible flags, which open or close a drawer once. */
    public void reset() {
        sideMenuRootOptions.left.visible = new BoolParam(null);
        sideMenuRootOptions.right.visible = new BoolParam(null);
    }
}
