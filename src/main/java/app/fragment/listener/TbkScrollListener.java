/*
 * Pins a section view at the top of the screen while the grid is scrolled. Once the first visible
 * item is at position 2 or beyond, the view moves from the header layout into layoutSection. When
 * scrolling returns above that point, it moves back.
 */
package app.fragment.listener;

import android.view.View;
import android.widget.AbsListView;

import com.lanrotro.dzyp.fragment.TbkFragment;

public class TbkScrollListener implements AbsListView.OnScrollListener {
    public final TbkFragment fragment;

    public TbkScrollListener(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem >= 2)
        {
            // The view is already pinned. Returning here avoids adding a view that already has a
            // parent, which Android rejects with an exception.
            if (TbkFragment.sectionView(fragment).getParent().equals(fragment.layoutSection))
            {
                return;
            }

            // The view is removed from its old parent before it is added to the new one, because a
            // view can have only one parent.
            TbkFragment.headerLayout(fragment).removeView(TbkFragment.sectionView(fragment));
            fragment.layoutSection.addView(TbkFragment.sectionView(fragment));
            fragment.layoutSection.setVisibility(View.VISIBLE);
        }
        else
        {
            // The view is already back in the header, so nothing needs to move.
            if (TbkFragment.sectionView(fragment).getParent().equals(TbkFragment.headerLayout(fragment)))
            {
                return;
            }

            fragment.layoutSection.removeView(TbkFragment.sectionView(fragment));
            fragment.layoutSection.setVisibility(View.GONE);
            TbkFragment.headerLayout(fragment).addView(TbkFragment.sectionView(fragment));
        }
    }
}
