package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnSuccessInfoActivity_ViewBinding;

/**
 * Passes the clicked view unchanged to the activity's onViewClicked, where all the handling lives.
 */
public class ReturnSuccessInfoClickListener extends b_2 {
    public final ReturnSuccessInfoActivity_ViewBinding binding;
    public final ReturnSuccessInfoActivity activity;

    public ReturnSuccessInfoClickListener(ReturnSuccessInfoActivity_ViewBinding binding, ReturnSuccessInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p0) {
        activity.onViewClicked(p0);
    }
}
