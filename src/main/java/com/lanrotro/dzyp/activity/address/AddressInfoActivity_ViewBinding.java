/*
 * Connects an AddressInfoActivity to its inflated layout. The constructor looks up the name,
 * mobile, city, address and default-switch views by resource id and stores each in the activity's
 * matching field. It then gives the back, add, save and delete buttons each their own click
 * listener class, built with this binding and the activity. The four buttons are also kept here so
 * that unbind() can detach those listeners and drop every reference it set.
 */
package com.lanrotro.dzyp.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.lanrotro.dzyp.R;

import app.address.listener.AddressInfoClickListener;
import app.address.listener.AddressInfoClickListener2;
import app.address.listener.AddressInfoClickListener3;
import app.address.listener.AddressInfoClickListener4;

public class AddressInfoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first by unbind(), so a second unbind() call sees null and stops before touching the
     * button fields.
     */
    public AddressInfoActivity target;
    public View backView;
    public View addView;
    public View saveView;
    public View deleteView;

    /**
     * Each required lookup throws IllegalStateException, quoting the given description, if source
     * has no view with that id or the view is not of the requested type. Binding therefore fails
     * at once instead of leaving a null field behind.
     */
    @UiThread
    public AddressInfoActivity_ViewBinding(AddressInfoActivity target, View source) {
        this.target = target;

        View view;
        target.edName = Utils.findRequiredViewAsType(source, R.id.editText_name, "field 'edName'", EditText.class);
        target.edMobile = Utils.findRequiredViewAsType(source, R.id.editText_mobile, "field 'edMobile'", EditText.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.textView_city, "field 'tvCity'", TextView.class);
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.editText_address, "field 'edAddress'", EditText.class);
        target.swhbtnDefault = Utils.findRequiredViewAsType(source, R.id.switchButton_default, "field 'swhbtnDefault'", SwitchButton.class);
        // The one local is reused for all four buttons. Each button is saved to its field before
        // its listener is attached, because unbind() needs that field to remove the listener.
        view = Utils.findRequiredView(source, R.id.button_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new AddressInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.button_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new AddressInfoClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.button_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new AddressInfoClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.button_delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new AddressInfoClickListener4(this, target));
    }

    @Override
    public void unbind() {
        // Releases the bound views and click listeners so the activity can be collected
        AddressInfoActivity target = this.target;
        // Repeat calls end here. On a second call the button fields are already null, so going on
        // would throw NullPointerException.
        if (target == null) {
            return;
        }
        this.target = null;
        target.edName = null;
        target.edMobile = null;
        target.tvCity = null;
        target.edAddress = null;
        target.swhbtnDefault = null;
        backView.setOnClickListener(null);
        backView = null;
        addView.setOnClickListener(null);
        addView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }

}
