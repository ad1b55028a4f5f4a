package screens;

import android.view.View;

import holder.MutableTriple;

import navigation.AnimationOptions;
import navigation.NavOptions;

/** A screen: its root view and its navigation options. */
public class ScreenController {
    public NavOptions options = new NavOptions();
    private final View rootView;

    public ScreenController(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    /** Takes over what the given options set and keeps the rest. */
    public void mergeOptions(NavOptions given) {
        MutableTriple values = options.animations.values;
        AnimationOptions animations = (AnimationOptions) given.animations.values.a;
        if (animations.waitForRenderSet) {
            ((AnimationOptions) values.a).waitForRender = animations.waitForRender;
            ((AnimationOptions) values.a).waitForRenderSet = true;
        }
        if (given.animations.values.b != null) {
            values.b = given.animations.values.b;
        }
    }
}
