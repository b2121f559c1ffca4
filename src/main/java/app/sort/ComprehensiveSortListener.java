/*
 * Click handler that sets the popup to score, descending, reports it to the popup's callback with
 * the label 综合, then closes the popup.
 */
package app.sort;

import android.view.View;

import com.lanrotro.dzyp.popup.SortPopup;

/**
 * 综合排序监听器
 */
public class ComprehensiveSortListener implements View.OnClickListener {
    public final SortPopup popup;

    public ComprehensiveSortListener(SortPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        //设置排序属性为综合
        SortPopup.setSortField(popup, "score");
        SortPopup.setSortOrderBy(popup, "desc");
        // This runs after both setters because it reads the values back from the popup.
        SortPopup.getSortCallback(popup).onSortChanged("综合", SortPopup.getSortField(popup), SortPopup.getSortOrderBy(popup));
        popup.dismiss();
    }
}
