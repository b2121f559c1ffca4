/*
 * Pins the section header in layoutSection once the grid's first visible item is 2 or later, and
 * returns it to the ad container when the grid scrolls back above that. The header is one view
 * moved between two parents, and an Android view can have only one parent.
 */
package app.fragment.listener;

import android.view.View;
import android.widget.AbsListView;

import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbScrollListener implements AbsListView.OnScrollListener {
    public final AlbbFragment fragment;

    public AlbbScrollListener(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem >= 2) {
            // If the header is already pinned, returning here avoids a second addView on a view
            // that already has a parent.
            if (AlbbFragment.getSectionHeader(fragment).getParent().equals(fragment.layoutSection)) {
                return;
            }
            AlbbFragment.getAdContainer(fragment).removeView(AlbbFragment.getSectionHeader(fragment));
            fragment.layoutSection.addView(AlbbFragment.getSectionHeader(fragment));
            fragment.layoutSection.setVisibility(View.VISIBLE);
        } else if (!AlbbFragment.getSectionHeader(fragment).getParent().equals(AlbbFragment.getAdContainer(fragment))) {
            fragment.layoutSection.removeView(AlbbFragment.getSectionHeader(fragment));
            fragment.layoutSection.setVisibility(View.GONE);
            AlbbFragment.getAdContainer(fragment).addView(AlbbFragment.getSectionHeader(fragment));
        }
    }
}
