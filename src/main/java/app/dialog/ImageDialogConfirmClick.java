/*
 * Handles a tap on the image: it dismisses the ImageDialog, then calls onConfirm on its listener
 * if one has been set.
 */
package app.dialog;

import android.view.View;

public class ImageDialogConfirmClick implements View.OnClickListener{

    public final ImageDialog dialog;

    public ImageDialogConfirmClick(ImageDialog imageDialog) {
        this.dialog = imageDialog;
    }

    @Override
    public void onClick(View v) {
        ImageDialog.getDialog(dialog).dismiss();

        if (ImageDialog.getListener(dialog) != null){
            ImageDialog.getListener(dialog).onConfirm();
        }
    }
}
