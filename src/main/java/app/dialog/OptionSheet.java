/*
 * Shows a cancelable material BottomSheetDialog with four option rows and a close icon. Each row
 * has its own click class that dismisses the sheet and reports the row's number, 1 to 4, to the
 * TabSelectListener. The close icon only dismisses. Unlike the AlertDialogs in this package, this
 * sheet can also be closed by back press or an outside tap.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrotro.dzyp.R;

public class OptionSheet {

    public BottomSheetDialog sheet = null;

    /**
     * Must be set before a row is tapped, because the row click classes call it without a null
     * check.
     */
    public TabSelectListener listener;

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parent = inflater.inflate(R.layout.app_sheet_option, null);

        ImageView close = parent.findViewById(R.id.iv_close);
        LinearLayout layoutOne = parent.findViewById(R.id.layout_one);
        LinearLayout layoutTwo = parent.findViewById(R.id.layout_two);
        LinearLayout layoutThree = parent.findViewById(R.id.layout_three);
        LinearLayout layoutFour = parent.findViewById(R.id.layout_four);

        layoutOne.setOnClickListener(new SheetOptionOneClick(this));
        layoutTwo.setOnClickListener(new SheetOptionTwoClick(this));
        layoutThree.setOnClickListener(new SheetOptionThreeClick(this));
        layoutFour.setOnClickListener(new SheetOptionFourClick(this));

        close.setOnClickListener(new SheetCloseClick(this));

        // A new sheet replaces the field on each show, and the click classes read it at click
        // time.
        sheet = new BottomSheetDialog(context);
        sheet.setContentView(parent);
        sheet.setCancelable(true);
        sheet.show();
        // Clears the background of the material library's sheet container, so only the inflated
        // layout's own background is visible.
        View view = sheet.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
    }

    public static BottomSheetDialog getSheet(OptionSheet sheet) {
        return sheet.sheet;
    }

    public static TabSelectListener getListener(OptionSheet sheet) {
        return sheet.listener;
    }
}
