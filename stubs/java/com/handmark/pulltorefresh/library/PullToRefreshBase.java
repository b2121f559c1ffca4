// Stand-in for the pull-to-refresh library's PullToRefreshBase: a layout around one refreshable
// view that keeps the Mode and calls the refresh listener when the view is dragged down at its top
// or up at its end (lists and grids also on scrolling to the last item). No loading layouts, no
// animations.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which pulls start a refresh: PULL_FROM_START only the pull down at the top, BOTH also the
     * pull up at the end.
     */
    public enum Mode {
        PULL_FROM_START,
        BOTH
    }

    /** Called for a pull in either allowed direction. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Called with the direction of the pull. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    private final int touchSlop;
    private final int pullDistance;
    private float downY;
    /** 1 while a drag pulls down from the start, -1 while it pulls up from the end. */
    private int pulling;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (48 * context.getResources().getDisplayMetrics().density);
        // The inner view reads the same layout attributes (numColumns, divider, ...), but not the id.
        refreshableView = createRefreshableView(context, attrs);
        refreshableView.setId(View.NO_ID);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Ends the refreshing state, so the next pull starts a new refresh. */
    public final void onRefreshComplete() {
        refreshing = false;
    }

    /**
     * Starts a refresh for a pull from the start (down) or from the end (up) if the mode allows
     * that direction and no refresh is running.
     */
    final void pull(boolean fromStart) {
        if (refreshing || !allows(fromStart)) {
            return;
        }
        if (onRefreshListener2 != null) {
            refreshing = true;
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        } else if (onRefreshListener != null) {
            refreshing = true;
            onRefreshListener.onRefresh(this);
        }
    }

    private boolean allows(boolean fromStart) {
        return fromStart ? mode == Mode.PULL_FROM_START || mode == Mode.BOTH : mode == Mode.BOTH;
    }

    /** A drag counts as a pull when the inner view can scroll no further that way. */
    private void trackDrag(MotionEvent event) {
        if (pulling != 0 || refreshing) {
            return;
        }
        float dy = event.getY() - downY;
        if (dy > touchSlop && allows(true) && !refreshableView.canScrollVertically(-1)) {
            pulling = 1;
        } else if (-dy > touchSlop && allows(false) && !refreshableView.canScrollVertically(1)) {
            pulling = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                trackDrag(event);
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the inner view does not take the touch (e.g. an empty list).
                downY = event.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                trackDrag(event);
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling != 0 && (event.getY() - downY) * pulling >= pullDistance) {
                    pull(pulling > 0);
                }
                pulling = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
