/*
 * Receives the 1-based number of the OptionSheet row that was tapped.
 */
package app.dialog;

public interface TabSelectListener {

    void onTabSelected(int index);

}
