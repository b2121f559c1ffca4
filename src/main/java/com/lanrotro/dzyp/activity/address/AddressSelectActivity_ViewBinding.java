/*
 * Binds AddressSelectActivity's address list and warning layout by resource id. It gives the back
 * and add buttons each their own click listener class, built with this binding and the activity.
 * Both buttons are kept so that unbind() can remove their listeners and clear every reference.
 */
package com.lanrotro.dzyp.activity.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

import app.address.listener.AddressSelectClickListener;
import app.address.listener.AddressSelectClickListener2;

public class AddressSelectActivity_ViewBinding implements Unbinder {
    public AddressSelectActivity target;
    public View backView;
    public View addView;

    /**
     * If an id is missing or a view has the wrong type, the ButterKnife lookup throws
     * IllegalStateException with the quoted description.
     */
    @UiThread
    public AddressSelectActivity_ViewBinding(AddressSelectActivity target, View source) {
        this.target = target;

        View view;
        target.lvAddress = Utils.findRequiredViewAsType(source, R.id.listView_address, "field 'lvAddress'", PullToRefreshListView.class);
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new AddressSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.button_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new AddressSelectClickListener2(this, target));
    }

    @Override
    public void unbind() {
        // Releases the bound views and click listeners so the activity can be collected
        AddressSelectActivity target = this.target;
        // target is cleared first, so a repeat call returns here before dereferencing buttons that
        // are already null.
        if (target == null) {
            return;
        }
        this.target = null;
        target.lvAddress = null;
        target.layoutWarn = null;
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
    }

}
