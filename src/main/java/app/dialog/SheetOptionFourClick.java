/*
 * Dismisses the OptionSheet, then reports index 4 to its listener, which has to be non-null at
 * that point.
 */
package app.dialog;

import android.view.View;

public class SheetOptionFourClick implements View.OnClickListener{

    public final OptionSheet sheet;

    public SheetOptionFourClick(OptionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        OptionSheet.getSheet(sheet).dismiss();
        OptionSheet.getListener(sheet).onTabSelected(4);
    }
}
