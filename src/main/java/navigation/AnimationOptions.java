package navigation;

import holder.BoolParam;

/** Options of a screen's push animation; waitForRenderSet tells that waitForRender was given. */
public class AnimationOptions {
    public BoolParam waitForRender = new BoolParam(null);
    public boolean waitForRenderSet;
}
