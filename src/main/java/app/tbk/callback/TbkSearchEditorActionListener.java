/*
 * Turns the keyboard's search action into a first-page load on the search screen.
 */
package app.tbk.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;

/**
 * The keyboard's search key loads the first page for the typed keyword.
 */
public class TbkSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final TbkSearchActivity activity;

    public TbkSearchEditorActionListener(TbkSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.loadPage(1);
            // Returning true marks the action as handled; any other action returns false, so the
            // keyboard's default behaviour still applies to it.
            return true;
        }
        return false;
    }
}
