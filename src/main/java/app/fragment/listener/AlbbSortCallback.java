/*
 * Takes the option picked in the sort popup, stores its field and direction on the fragment, shows
 * its label in the more text view, and reloads grid page 1.
 */
package app.fragment.listener;

import app.sort.SortCallback;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbSortCallback implements SortCallback {
    public final AlbbSortClickListener owner;

    public AlbbSortCallback(AlbbSortClickListener owner) {
        this.owner = owner;
    }

    public void onSortChanged(String sortOption, String sortField, String sortType) {
        AlbbFragment.setSortOrder(owner.fragment, sortField);
        AlbbFragment.setSortDirection(owner.fragment, sortType);
        AlbbFragment.getMoreText(owner.fragment).setText(sortOption);
        owner.fragment.loadGridPage(1);
    }
}
