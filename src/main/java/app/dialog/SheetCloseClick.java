/*
 * Dismisses the OptionSheet from its close icon; the TabSelectListener is not called.
 */
package app.dialog;

import android.view.View;

public class SheetCloseClick implements View.OnClickListener{

    public final OptionSheet sheet;

    public SheetCloseClick(OptionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        OptionSheet.getSheet(sheet).dismiss();
    }
}
