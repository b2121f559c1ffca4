/*
 * Shows an image loaded from a URL in a non-cancelable AlertDialog styled with
 * R.style.AudioDialog. A tap on the image goes to ImageDialogConfirmClick and a tap on the close
 * icon to ImageDialogCancelClick. Both dismiss the dialog and then report to the optional
 * ImageDialogListener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.picture.GlideUtils;

import com.lanrotro.dzyp.R;

public class ImageDialog {

    public ImageDialogListener listener;

    /**
     * Assigned in show; the click classes read it through getDialog at click time.
     */
    public AlertDialog dialog = null;


    public void setListener(ImageDialogListener listener) {
        this.listener = listener;
    }


    public void show(Context context, String url) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parent = inflater.inflate(R.layout.app_dialog_image, null);

        ImageView image = parent.findViewById(R.id.image);
        ImageView close = parent.findViewById(R.id.close);
        GlideUtils.loadImageDefault(context, url, image);

        // The image itself is the confirm target, since the layout has no separate confirm button.
        close.setOnClickListener(new ImageDialogCancelClick(this));
        image.setOnClickListener(new ImageDialogConfirmClick(this));

        dialog = new AlertDialog.Builder(context, R.style.AudioDialog).create();
        dialog.setView(parent);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static ImageDialogListener getListener(ImageDialog dialog) {
        return dialog.listener;
    }

    public static AlertDialog getDialog(ImageDialog dialog) {
        return dialog.dialog;
    }

}
