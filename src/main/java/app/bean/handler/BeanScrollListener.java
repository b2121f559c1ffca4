/*
 * Pins a header view while the detail list scrolls. Once the first visible row is at index 2 or
 * more, the item layout moves out of the section content into layoutSection, which is then shown.
 * Scrolling back above that point moves it home and hides layoutSection.
 */
package app.bean.handler;

import android.view.View;
import android.widget.AbsListView;

import com.lanrotro.dzyp.activity.bean.BeanActivity;

/**
 * 明细列表滚动监听器
 */
public class BeanScrollListener implements AbsListView.OnScrollListener {
    public final BeanActivity activity;

    public BeanScrollListener(BeanActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(
            AbsListView absListView, int i, int i1, int i2) {

        if (i >= 2) {
            // The view is already pinned, so nothing moves. onScroll fires repeatedly, and adding
            // a view that already has a parent would throw.
            if (BeanActivity.getItemLayout(this.activity).getParent().equals(this.activity.layoutSection)) {
                return;
            }

            // The view is removed before it is added elsewhere, because a view can have only one
            // parent.
            BeanActivity.getSectionContent(this.activity).removeView(BeanActivity.getItemLayout(this.activity));
            this.activity.layoutSection.addView(BeanActivity.getItemLayout(this.activity));
            this.activity.layoutSection.setVisibility(View.VISIBLE);
        } else {
            if (BeanActivity.getItemLayout(this.activity).getParent().equals(BeanActivity.getSectionContent(this.activity))) {
                return;
            }

            this.activity.layoutSection.removeView(BeanActivity.getItemLayout(this.activity));
            this.activity.layoutSection.setVisibility(View.GONE);
            BeanActivity.getSectionContent(this.activity).addView(BeanActivity.getItemLayout(this.activity));
        }
    }
}
