/*
 * Shows a non-cancelable AlertDialog for picking one of eight fixed amounts, from 20 to 5000. show
 * inflates the layout and attaches one shared AmountClickListener to every option. It gives close
 * and confirm their own listeners and preselects 20. The chosen value lives in the amount field:
 * AmountClickListener rewrites it on each option click, and ConfirmClickListener hands it to the
 * AmountSelectListener. The static getters let those listener classes reach the dialog's fields.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotro.dzyp.R;

public class AmountDialog {

    /**
     * Null until show runs; the close and confirm listeners dismiss through it.
     */
    public AlertDialog dialog = null;
    public AmountSelectListener listener;
    /**
     * Holds the selected amount as text; show sets it to "20" and each option click replaces it.
     */
    public String amount;
    public TextView option20;
    public TextView option50;
    public TextView option100;
    public TextView option300;
    public TextView option500;
    public TextView option1000;
    public TextView option2000;
    public TextView option5000;

    public void setListener(AmountSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A single instance serves all eight options. It is created with the object but reads the
     * option fields only at click time, after show has assigned them.
     */
    public View.OnClickListener optionClickListener = new AmountClickListener(this);

    /**
     * Each call inflates new views and overwrites the option fields and the dialog field, so the
     * getters refer to the most recent call.
     */
    public void show(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parent = inflater.inflate(R.layout.app_dialog_amount, null);

        ImageView close = parent.findViewById(R.id.close);
        close.setOnClickListener(new CloseClickListener(this));

        option20 = parent.findViewById(R.id.option20);
        option20.setOnClickListener(optionClickListener);
        // Option 20 starts selected with a matching amount, so confirming without any click
        // reports "20".
        option20.setSelected(true);
        amount = "20";

        option50 = parent.findViewById(R.id.option50);
        option50.setOnClickListener(optionClickListener);

        option100 = parent.findViewById(R.id.option100);
        option100.setOnClickListener(optionClickListener);

        option300 = parent.findViewById(R.id.option300);
        option300.setOnClickListener(optionClickListener);

        option500 = parent.findViewById(R.id.option500);
        option500.setOnClickListener(optionClickListener);

        option1000 = parent.findViewById(R.id.option1000);
        option1000.setOnClickListener(optionClickListener);

        option2000 = parent.findViewById(R.id.option2000);
        option2000.setOnClickListener(optionClickListener);

        option5000 = parent.findViewById(R.id.option5000);
        option5000.setOnClickListener(optionClickListener);

        TextView confirm = parent.findViewById(R.id.confirm);
        confirm.setOnClickListener(new ConfirmClickListener(this));

        dialog = new AlertDialog.Builder(context).create();
        dialog.setView(parent);
        // Back press and outside taps do not close it; the close and confirm buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static AlertDialog getDialog(AmountDialog dialog) {
        return dialog.dialog;
    }

    public static AmountSelectListener getListener(AmountDialog dialog) {
        return dialog.listener;
    }

    public static TextView getOption5000(AmountDialog dialog) {
        return dialog.option5000;
    }

    public static String getAmount(AmountDialog dialog) {
        return dialog.amount;
    }

    public static TextView getOption20(AmountDialog dialog) {
        return dialog.option20;
    }

    public static TextView getOption50(AmountDialog dialog) {
        return dialog.option50;
    }

    public static TextView getOption100(AmountDialog dialog) {
        return dialog.option100;
    }

    public static TextView getOption300(AmountDialog dialog) {
        return dialog.option300;
    }

    public static TextView getOption500(AmountDialog dialog) {
        return dialog.option500;
    }

    public static TextView getOption1000(AmountDialog dialog) {
        return dialog.option1000;
    }

    public static TextView getOption2000(AmountDialog dialog) {
        return dialog.option2000;
    }

    /**
     * Stores the given amount and returns it unchanged; AmountClickListener ignores the return
     * value.
     */
    public static String setAmount(AmountDialog dialog, String amount) {
        dialog.amount = amount;
        return amount;
    }

}
