/*
 * Receives which TwoButtonDialog button was tapped: onCancel for the first button, onConfirm for
 * the second.
 */
package app.dialog;

public interface TwoButtonListener {

    void onConfirm();

    void onCancel();

}
