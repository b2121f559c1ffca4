/*
 * Binds AreaActivity's location list and warning layout by resource id and gives the back button a
 * click listener built with this binding and the activity. The button is kept so unbind() can
 * detach that listener. unbind() clears target first, so a second call returns at once.
 */
package com.lanrotro.dzyp.activity.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

import app.address.listener.AreaClickListener;

public class AreaActivity_ViewBinding implements Unbinder {
    public AreaActivity target;
    public View backView;

    /**
     * The lookups throw IllegalStateException naming the field if the id is absent from source or
     * the view is of another type.
     */
    @UiThread
    public AreaActivity_ViewBinding(AreaActivity target, View source) {
        this.target = target;

        View view;
        target.lvLocation = Utils.findRequiredViewAsType(source, R.id.listView_location, "field 'lvLocation'", PullToRefreshListView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new AreaClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Releases the bound views and click listeners so the activity can be collected
        AreaActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.lvLocation = null;
        target.layoutWarn = null;
        backView.setOnClickListener(null);
        backView = null;
    }

}
