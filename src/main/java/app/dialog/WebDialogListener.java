/*
 * Notified when the WebDialog's confirm text is tapped.
 */
package app.dialog;

public interface WebDialogListener {
    void onConfirm();
}
