package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyActivity_ViewBinding;

/**
 * Passes the clicked view unchanged to the activity's onViewClicked, where all the handling lives.
 */
public class ReturnApplyBackClickListener extends b_2 {
    public final ReturnApplyActivity_ViewBinding binding;
    public final ReturnApplyActivity activity;

    public ReturnApplyBackClickListener(ReturnApplyActivity_ViewBinding binding, ReturnApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p0) {
        activity.onViewClicked(p0);
    }
}
