/*
 * Callback that receives the confirmed amount as a string, such as "500".
 */
package app.dialog;

public interface AmountSelectListener {

    void onAmountSelected(String amount);

}
