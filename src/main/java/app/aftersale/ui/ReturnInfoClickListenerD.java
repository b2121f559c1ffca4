package app.aftersale.ui;

import android.view.View;

import b.a.b_2;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnInfoActivity_ViewBinding;

/**
 * Forwards a click to the return-info activity's onViewClicked, passing the clicked view for the
 * activity to branch on.
 */
public class ReturnInfoClickListenerD extends b_2 {
    public final ReturnInfoActivity_ViewBinding viewBinding;
    public final ReturnInfoActivity activity;

    public ReturnInfoClickListenerD(ReturnInfoActivity_ViewBinding binding, ReturnInfoActivity activity) {
        this.viewBinding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
