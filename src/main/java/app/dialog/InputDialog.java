/*
 * Shows a non-cancelable AlertDialog with one text field whose hint the caller supplies. The close
 * icon and the cancel text only dismiss it. Confirm dismisses it and hands the field's text to the
 * InputListener if one is set. The EditText is passed straight into InputDialogConfirmClick,
 * because the dialog keeps no field for it.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotro.dzyp.R;

public class InputDialog {

    public InputListener listener;

    public AlertDialog dialog = null;


    public void setListener(InputListener listener) {
        this.listener = listener;
    }


    public void show(Context context, String hint) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parent = inflater.inflate(R.layout.app_dialog_input, null);

        EditText input = parent.findViewById(R.id.input);
        // The hint is only a placeholder, so an untouched field yields an empty string on confirm.
        input.setHint(hint);
        ImageView close = parent.findViewById(R.id.close);
        TextView cancel = parent.findViewById(R.id.cancel);
        TextView confirm = parent.findViewById(R.id.confirm_input);

        close.setOnClickListener(new InputDialogCloseClick(this));
        cancel.setOnClickListener(new InputDialogCancelClick(this));
        confirm.setOnClickListener(new InputDialogConfirmClick(this, input));

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(parent);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static InputListener getListener(InputDialog dialog) {
        return dialog.listener;
    }

    public static AlertDialog getDialog(InputDialog dialog) {
        return dialog.dialog;
    }
}
