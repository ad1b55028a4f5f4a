package menuoptions;

import holder.BoolParam;
import holder.ValueHolder;

import model.MutableValueHolder;

/** One drawer's options: visible opens or closes it, enabled locks it, width is in dp. */
public class SideMenuOptions {
    public BoolParam visible = new BoolParam(null);
    public BoolParam enabled = new BoolParam(null);
    public ValueHolder width = new MutableValueHolder(null);

    public SideMenuOptions copy() {
        SideMenuOptions options = new SideMenuOptions();
        options.mergeWith(this);
        return options;
    }

    /** Takes the values that other sets. */
    public void mergeWith(SideMenuOptions other) {
        if (other.visible.getHasValue()) {
            visible = other.visible;
        }
        if (other.enabled.getHasValue()) {
            enabled = other.enabled;
        }
        if (other.width.getHasValue()) {
            width = other.width;
        }
    }
}
