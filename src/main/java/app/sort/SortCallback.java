/*
 * Receives the chosen sort label, field name and direction from the sort listeners.
 */
package app.sort;

/**
 * 排序组件回调
 */
public interface SortCallback {
    void onSortChanged(String sortName, String sortField, String sortOrderBy);
}
