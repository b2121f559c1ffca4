/*
 * Handles the close icon: it first dismisses the ImageDialog, then calls onCancel on its listener
 * when one is set.
 */
package app.dialog;

import android.view.View;

public class ImageDialogCancelClick implements View.OnClickListener{

    public final ImageDialog dialog;

    public ImageDialogCancelClick(ImageDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ImageDialog.getDialog(dialog).dismiss();

        if (ImageDialog.getListener(dialog) != null){
            ImageDialog.getListener(dialog).onCancel();
        }
    }
}
