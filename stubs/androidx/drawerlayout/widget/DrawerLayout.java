// Stand-in for androidx.drawerlayout's DrawerLayout: lays out content and edge drawers, telling listeners of their moves.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lays its content over the whole area and its drawers (children whose gravity is LEFT or RIGHT)
 * at that edge, shown by the part given in their slide offset (0 closed, 1 open).
 */
public class DrawerLayout extends ViewGroup {
    public static final int STATE_IDLE = 0;

    /** Told when a drawer of a DrawerLayout moves, opens or closes. */
    public interface DrawerListener {
        void onDrawerSlide(View drawer, float slideOffset);

        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);

        void onDrawerStateChanged(int state);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        public float slideOffset;
        public boolean open;
        /** A locked drawer stays closed. */
        public boolean locked;

        public LayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    /** True when the drawer is fully open. */
    public static boolean isDrawerOpen(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).open;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void openDrawer(View drawer) {
        if (!((LayoutParams) drawer.getLayoutParams()).locked) {
            slideTo(drawer, 1f);
        }
    }

    public void closeDrawer(View drawer) {
        slideTo(drawer, 0f);
    }

    /** Passes the drawer through an in-between offset on its way, as a moving drawer does. */
    private void slideTo(View drawer, float slideOffset) {
        if (((LayoutParams) drawer.getLayoutParams()).slideOffset != slideOffset) {
            moveDrawer(drawer, 0.5f);
            moveDrawer(drawer, slideOffset);
        }
    }

    /**
     * Moves the drawer to the offset and tells the listeners of the slide, then of the opening when
     * it reaches 1 or the closing when it reaches 0.
     */
    public void moveDrawer(View drawer, float slideOffset) {
        LayoutParams params = (LayoutParams) drawer.getLayoutParams();
        if (params.slideOffset == slideOffset) {
            return;
        }
        params.slideOffset = slideOffset;
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, slideOffset);
        }
        if (slideOffset == 1f && !params.open) {
            params.open = true;
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(drawer);
            }
        } else if (slideOffset == 0f && params.open) {
            params.open = false;
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerStateChanged(STATE_IDLE);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getLayoutParams().width >= 0 ? child.getLayoutParams().width : width;
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int left = 0;
            if (params.gravity == Gravity.LEFT) {
                left = (int) (width * (params.slideOffset - 1f));
            } else if (params.gravity == Gravity.RIGHT) {
                left = r - l - (int) (width * params.slideOffset);
            }
            child.layout(left, 0, left + width, child.getMeasuredHeight());
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }
}
