package app.aftersale.ui;

import android.view.View;

import b.a.b_2;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity_ViewBinding;

/**
 * Forwards a click to the return-success activity's onViewClicked with the clicked view; the
 * stored binding is not read here.
 */
public class ReturnSuccessInfoClickListenerA extends b_2 {
    public final ReturnSuccessInfoActivity_ViewBinding viewBinding;
    public final ReturnSuccessInfoActivity activity;

    public ReturnSuccessInfoClickListenerA(ReturnSuccessInfoActivity_ViewBinding binding, ReturnSuccessInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
