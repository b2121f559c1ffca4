/*
 * Binds FavourActivity's grid, warning layout and tab container from the layout and routes clicks
 * on the exit view through FavourClickListener. unbind clears those three fields and the exit
 * listener, and it throws if called a second time.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.account.FavourClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class FavourActivity_ViewBinding implements Unbinder {

    public FavourActivity target;

    /**
     * Kept only so unbind can remove the exit listener; the activity has no field for this view.
     */
    public View exitView;

    @UiThread
    public FavourActivity_ViewBinding(final FavourActivity target, View source) {
        this.target = target;
        target.gvFavour = Utils.findRequiredViewAsType(source, R.id.gv_favour, "field \'gvFavour\'", PullToRefreshGridView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field \'layoutWarn\'", LinearLayout.class);
        target.layoutSection = Utils.findRequiredViewAsType(source, R.id.layout_section, "field \'layoutSection\'", LinearLayout.class);
        // The exit view must exist or the lookup fails, though it is never stored on the activity.
        View view = Utils.findRequiredView(source, R.id.exit, "method \'onViewClicked\'");
        this.exitView = view;
        view.setOnClickListener(new FavourClickListener(this, target));
    }

    @Override
    public void unbind() {
        FavourActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call hit the exception above.
            this.target = null;
            target.gvFavour = null;
            target.layoutWarn = null;
            target.layoutSection = null;
            this.exitView.setOnClickListener((View.OnClickListener)null);
            this.exitView = null;
        }
    }
}
