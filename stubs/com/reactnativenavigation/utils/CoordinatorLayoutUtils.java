// Stand-in for react-native-navigation's CoordinatorLayoutUtils: layout params for a coordinator child.
package com.reactnativenavigation.utils;

import android.widget.FrameLayout;

import com.reactnativenavigation.views.BehaviourDelegate;

public class CoordinatorLayoutUtils {
    /** Layout params that fill the parent and carry the behaviour. */
    public static FrameLayout.LayoutParams matchParentWithBehaviour(BehaviourDelegate behaviour) {
        return new BehaviourDelegate.Params(behaviour);
    }
}
