/*
 * Acts as the one click handler shared by the eight amount options of an AmountDialog. It first
 * clears the selected state of every option, then marks the clicked view as selected. It stores
 * that view's amount text in the dialog through AmountDialog.setAmount. Clearing all eight first
 * keeps at most one option marked.
 */
package app.dialog;

import android.view.View;

import com.lanrotro.dzyp.R;

public class AmountClickListener implements View.OnClickListener {

    public final AmountDialog dialog;

    public AmountClickListener(AmountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The option fields are assigned in AmountDialog.show before this listener is attached to
        // them.
        AmountDialog.getOption20(dialog).setSelected(false);
        AmountDialog.getOption50(dialog).setSelected(false);
        AmountDialog.getOption100(dialog).setSelected(false);
        AmountDialog.getOption300(dialog).setSelected(false);
        AmountDialog.getOption500(dialog).setSelected(false);
        AmountDialog.getOption1000(dialog).setSelected(false);
        AmountDialog.getOption2000(dialog).setSelected(false);
        AmountDialog.getOption5000(dialog).setSelected(false);
        // An id that matches no case leaves every option unselected and the amount unchanged. For
        // example, clicking option300 selects it and sets the amount to "300".
        switch (v.getId()){
            case R.id.option20:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"20");
                break;
            case R.id.option50:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"50");
                break;
            case R.id.option100:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"100");
                break;
            case R.id.option300:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"300");
                break;
            case R.id.option500:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"500");
                break;
            case R.id.option1000:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"1000");
                break;
            case R.id.option2000:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"2000");
                break;
            case R.id.option5000:
                v.setSelected(true);
                AmountDialog.setAmount(dialog,"5000");
                break;
        }
    }

}
