package navigation;

import android.animation.TimeInterpolator;

/** Moves the view tagged fromId on the old screen to the one tagged toId on the new screen. */
public class SharedElementTransition {
    public String fromId;
    public String toId;
    public Integer duration;
    public Integer startDelay;
    public TimeInterpolator interpolation;
}
