package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.ExpressActivity;
import com.lanrotro.dzyp.activity.albbafter.ExpressActivity_ViewBinding;

import b.a.b_2;

/**
 * Every click goes to ExpressActivity.onViewClicked with the clicked view; the choice of action
 * happens there.
 */
public class ExpressViewClickListener
    extends b_2 {
    public final ExpressActivity_ViewBinding binding;
    public final ExpressActivity activity;

    public ExpressViewClickListener(ExpressActivity_ViewBinding binding, ExpressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
