/*
 * A ScrollView that forwards each scroll-position change, after its own handling, to an optional
 * listener. The listener receives the view along with the new and old offsets.
 */
package com.lanrotro.dzyp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.scroll.ScrollListener;

/**
 * A ScrollView that hands its scroll changes to a ScrollListener.
 */
public class ObservableScrollView extends ScrollView {
    private ScrollListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Without a listener, changes go nowhere; passing null to setScrollListener stops
        // forwarding.
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
