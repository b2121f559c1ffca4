/*
 * Popup for choosing a sort. It is inflated from popup_sort at full width and wrapped height, and
 * each of its four option views gets a listener that holds this popup. The static accessors take
 * the popup as an argument and read or replace the current field, the current direction and the
 * callback. sortCallback stays null until setSortCallback is called.
 */
package com.lanrotro.dzyp.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.sort.ComprehensiveSortListener;
import app.sort.PopularitySortListener;
import app.sort.PriceSortListener;
import app.sort.SortCallback;
import app.sort.TimeSortListener;

import com.lanrotro.dzyp.R;

/**
 * 排序弹窗：综合、人气、价格、时间。打开时带着当前的排序字段和方向，选择后交给 SortCallback。
 */
public class SortPopup extends PopupWindow {
    public String sortField;
    public String sortOrderBy;
    public SortCallback sortCallback;
    /**
     * Stays 0 until setPopupGravity; it is passed as the gravity of showAsDropDown.
     */
    public int popupGravity;

    public SortPopup(Context context, String sortField, String sortOrderBy) {
        // The last argument makes the popup focusable, so it takes key input such as back while
        // shown.
        super(LayoutInflater.from(context).inflate(R.layout.popup_sort, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.sortField = sortField;
        this.sortOrderBy = sortOrderBy;
        View view = getContentView();
        view.findViewById(R.id.tv_sort_score).setOnClickListener(new ComprehensiveSortListener(this));
        view.findViewById(R.id.tv_sort_sales).setOnClickListener(new PopularitySortListener(this));
        view.findViewById(R.id.tv_sort_price).setOnClickListener(new PriceSortListener(this));
        view.findViewById(R.id.tv_sort_time).setOnClickListener(new TimeSortListener(this));
    }

    /**
     * Returns this, so a caller can chain new SortPopup(c, f,
     * o).setPopupGravity(g).showPopupWindow(anchor).
     */
    public SortPopup setPopupGravity(int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    /**
     * 显示在 anchor 下方
     */
    public void showPopupWindow(View anchor) {
        // No offset from the anchor on either axis.
        showAsDropDown(anchor, 0, 0, this.popupGravity);
    }

    public void setSortCallback(SortCallback sortCallback) {
        this.sortCallback = sortCallback;
    }

    public static SortCallback getSortCallback(SortPopup popup) {
        return popup.sortCallback;
    }

    public static String getSortField(SortPopup popup) {
        return popup.sortField;
    }

    public static String getSortOrderBy(SortPopup popup) {
        return popup.sortOrderBy;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setSortField(SortPopup popup, String sortField) {
        popup.sortField = sortField;
        return sortField;
    }

    public static String setSortOrderBy(SortPopup popup, String sortOrderBy) {
        popup.sortOrderBy = sortOrderBy;
        return sortOrderBy;
    }
}
