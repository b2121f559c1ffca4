/*
 * Connects the layout's views to AlipayEditActivity. The constructor stores three input fields,
 * the verify text and the bind button in the activity's fields and gives the verify, bind, exit
 * and unbind views each their own click listener; unbind reverses all of this once.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.account.AlipayEditClickListener;
import app.account.AlipayEditClickListener2;
import app.account.AlipayEditClickListener3;
import app.account.AlipayEditClickListener4;

import com.lanrotro.dzyp.R;

public class AlipayEditActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    public AlipayEditActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners; exit and unbind have no
     * matching activity field.
     */
    public View tvVerifyView;
    public View btnBindView;
    public View exitView;
    public View unbindView;

    @UiThread
    public AlipayEditActivity_ViewBinding(final AlipayEditActivity target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.edVerify = Utils.findRequiredViewAsType(source, R.id.ed_verify, "field \'edVerify\'", EditText.class);
        target.edAccount = Utils.findRequiredViewAsType(source, R.id.ed_account, "field \'edAccount\'", EditText.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field \'edName\'", EditText.class);

        // One lookup serves both the field cast and the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_verify, "field \'tvVerify\' and method \'onViewClicked\'");
        target.tvVerify = Utils.castView(view, R.id.tv_verify, "field \'tvVerify\'", TextView.class);
        this.tvVerifyView = view;
        view.setOnClickListener(new AlipayEditClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_bind, "field \'btnBind\' and method \'onViewClicked\'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field \'btnBind\'", Button.class);
        this.btnBindView = view;
        view.setOnClickListener(new AlipayEditClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.exit, "method \'onViewClicked\'");
        this.exitView = view;
        view.setOnClickListener(new AlipayEditClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.unbind, "method \'onViewClicked\'");
        this.unbindView = view;
        view.setOnClickListener(new AlipayEditClickListener4(this, target));
    }

    @Override
    public void unbind() {
        AlipayEditActivity target = this.target;
        if (target == null) {
            // A second call stops here, since every field was already cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The activity's references are cleared first, then each stored view loses its
            // listener so later clicks no longer reach the activity.
            this.target = null;
            target.edVerify = null;
            target.edAccount = null;
            target.edName = null;
            target.tvVerify = null;
            target.btnBind = null;
            this.tvVerifyView.setOnClickListener((View.OnClickListener)null);
            this.tvVerifyView = null;
            this.btnBindView.setOnClickListener((View.OnClickListener)null);
            this.btnBindView = null;
            this.exitView.setOnClickListener((View.OnClickListener)null);
            this.exitView = null;
            this.unbindView.setOnClickListener((View.OnClickListener)null);
            this.unbindView = null;
        }
    }
}
