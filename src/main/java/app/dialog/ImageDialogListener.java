/*
 * Receives the outcome of an ImageDialog: the image was tapped or the dialog was closed.
 */
package app.dialog;

public interface ImageDialogListener {

    void onConfirm();

    void onCancel();

}
