// Stand-in for react-native-navigation's BehaviourDelegate: the layout behaviour bound to a component.
package com.reactnativenavigation.views;

import android.widget.FrameLayout;

public class BehaviourDelegate {
    /** Layout params that fill the parent and carry a behaviour. */
    public static class Params extends FrameLayout.LayoutParams {
        public final BehaviourDelegate behaviour;

        public Params(BehaviourDelegate behaviour) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.behaviour = behaviour;
        }
    }

    public final Object component;

    public BehaviourDelegate(Object component) {
        this.component = component;
    }
}
