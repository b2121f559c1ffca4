/*
 * On click, shows a SortPopup anchored on the fragment's more text view, preset with the
 * fragment's current sort order and direction.
 */
package app.fragment.listener;

import android.view.View;

import com.lanrotro.dzyp.fragment.AlbbFragment;
import com.lanrotro.dzyp.popup.SortPopup;

public class AlbbSortClickListener implements View.OnClickListener {
    public final AlbbFragment fragment;

    public AlbbSortClickListener(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        SortPopup popup = new SortPopup(AlbbFragment.getHostActivity11(fragment), AlbbFragment.getSortOrder(fragment), AlbbFragment.getSortDirection(fragment));
        popup.setPopupGravity(1).showPopupWindow(AlbbFragment.getMoreText(fragment));
        // The callback keeps this listener so it can reach the fragment when an option is picked.
        popup.setSortCallback(new AlbbSortCallback(this));
    }
}
