/*
 * Shows a non-cancelable AlertDialog with a title, a message and two button labels, all supplied
 * by the caller. On a tap it dismisses the dialog and then reports which button was pressed to an
 * optional TwoButtonListener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrotro.dzyp.R;

/**
 * 两个按钮的弹窗
 */

public class TwoButtonDialog {

    public TwoButtonListener listener;

    public AlertDialog dialog = null;

    public void setListener(TwoButtonListener listener) {
        this.listener = listener;
    }

    public void show(Context context, String title, String message, String buttonTitleOne, String buttonTitleTwo) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parent = inflater.inflate(R.layout.app_dialog_two_button, null);
        TextView t = parent.findViewById(R.id.title);
        TextView m = parent.findViewById(R.id.message);
        Button firstButton = parent.findViewById(R.id.first_btn);
        Button secondButton = parent.findViewById(R.id.second_btn);
        t.setText(title);
        m.setText(message);
        firstButton.setText(buttonTitleOne);
        // The first button gets TwoButtonSecondClick, which calls onCancel, and the second gets
        // TwoButtonFirstClick, which calls onConfirm. For example, with labels "No" and "Yes", a
        // tap on "Yes" reaches onConfirm.
        firstButton.setOnClickListener(new TwoButtonSecondClick(this));
        secondButton.setText(buttonTitleTwo);
        secondButton.setOnClickListener(new TwoButtonFirstClick(this));
        // Each call creates a new AlertDialog and replaces the field, so the click classes dismiss
        // the most recently shown one.
        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(parent);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static TwoButtonListener getListener(TwoButtonDialog dialog) {
        return dialog.listener;
    }

    public static AlertDialog getDialog(TwoButtonDialog dialog) {
        return dialog.dialog;
    }
}
