// Stand-in for react-native-navigation's BehaviourDelegate: the layout behaviour bound to a component.
package com.reactnativenavigation.views;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public class BehaviourDelegate implements Function0<FrameLayout.LayoutParams> {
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

    @Override
    public FrameLayout.LayoutParams invoke() {
        return new Params(this);
    }
}
