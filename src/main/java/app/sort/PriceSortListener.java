/*
 * Click handler that sorts by platform_price and toggles the direction on each click, then reports
 * it as 价格 and closes the popup.
 */
package app.sort;

import android.view.View;

import com.lanrotro.dzyp.popup.SortPopup;

/**
 * 价格排序监听器
 */
public class PriceSortListener implements View.OnClickListener {
    public final SortPopup popup;

    public PriceSortListener(SortPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        //设置排序属性为价格
        SortPopup.setSortField(popup, "platform_price");
        // Only "desc" turns into "asc", and any other value gives "desc"; for example, after a
        // time sort, successive clicks go asc, desc, asc.
        if (SortPopup.getSortOrderBy(popup).equals("desc")) {
            SortPopup.setSortOrderBy(popup, "asc");
        } else {
            SortPopup.setSortOrderBy(popup, "desc");
        }
        SortPopup.getSortCallback(popup).onSortChanged("价格", SortPopup.getSortField(popup), SortPopup.getSortOrderBy(popup));
        popup.dismiss();
    }
}
