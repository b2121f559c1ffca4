package app.teltator.handler;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;

/**
 * The keyboard's search key runs the search from the first page, whatever the keyword holds.
 */
public class AlbbSearchEditorListener implements TextView.OnEditorActionListener {
    public final AlbbSearchActivity activity;

    public AlbbSearchEditorListener(AlbbSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.loadPage(1);
            return true;
        }
        return false;
    }
}
