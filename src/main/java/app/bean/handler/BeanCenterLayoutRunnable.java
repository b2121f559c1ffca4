/*
 * Places the indicator icon under a category tab by setting its left margin to the tab's center
 * minus half the icon's width. It is posted to the tab so that the positions and widths it reads
 * come from a finished layout.
 */
package app.bean.handler;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrotro.dzyp.activity.bean.BeanActivity;

/**
 * 将指示图标居中到分类下方
 */
public class BeanCenterLayoutRunnable implements Runnable {
    public final BeanListResponseHandler group;
    public final LinearLayout layout;

    public BeanCenterLayoutRunnable(BeanListResponseHandler _group, LinearLayout _layout) {
        group = _group;
        layout = _layout;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) BeanActivity.getIconView(this.group.activity).getLayoutParams();
        // For example, tab left 30, width 80 and icon width 16 give 30+40-8 = 62; the integer
        // divisions round down.
        params.leftMargin = layout.getLeft() + layout.getWidth() / 2 - BeanActivity.getIconView(this.group.activity).getWidth() / 2;
        BeanActivity.getIconView(this.group.activity).setLayoutParams(params);
    }
}
