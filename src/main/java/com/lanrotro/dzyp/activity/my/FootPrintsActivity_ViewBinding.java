/*
 * Binds FootPrintsActivity's grid, warning layout and tab container from the layout and sends
 * clicks on the exit view through FootPrintsClickListener. unbind clears those three fields and
 * the exit listener, and it throws if called again afterwards.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.account.FootPrintsClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lanrotro.dzyp.R;

public class FootPrintsActivity_ViewBinding implements Unbinder {

    public FootPrintsActivity target;

    /**
     * Held only so unbind can detach the exit listener; the activity keeps no field for this view.
     */
    public View exitView;

    @UiThread
    public FootPrintsActivity_ViewBinding(final FootPrintsActivity target, View source) {
        this.target = target;
        target.gvFootprints = Utils.findRequiredViewAsType(source, R.id.gv_footprints, "field \'gvFootprints\'", PullToRefreshGridView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field \'layoutWarn\'", LinearLayout.class);
        target.layoutSection = Utils.findRequiredViewAsType(source, R.id.layout_section, "field \'layoutSection\'", LinearLayout.class);
        // The lookup fails if the layout lacks the exit view, even though the view is not stored
        // on the activity.
        View view = Utils.findRequiredView(source, R.id.exit, "method \'onViewClicked\'");
        this.exitView = view;
        view.setOnClickListener(new FootPrintsClickListener(this, target));
    }

    @Override
    public void unbind() {
        FootPrintsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // With target cleared first, any repeated unbind reaches the exception above.
            this.target = null;
            target.gvFootprints = null;
            target.layoutWarn = null;
            target.layoutSection = null;
            this.exitView.setOnClickListener((View.OnClickListener)null);
            this.exitView = null;
        }
    }
}
