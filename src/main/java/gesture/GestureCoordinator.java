package gesture;

import android.graphics.PointF;

/** Shared scratch state of the gesture code. */
public class GestureCoordinator {
    public static final PointF tempPoint = new PointF();
}
