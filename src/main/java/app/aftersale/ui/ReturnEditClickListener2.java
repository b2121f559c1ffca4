package app.aftersale.ui;

import android.view.View;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

import b.a.b_2;

/**
 * Passes the clicked view on to onViewClicked; the activity decides the action by view, the
 * binding is only held.
 */
public class ReturnEditClickListener2
    extends b_2 {
    public final ReturnApplyEditActivity_ViewBinding binding;
    public final ReturnApplyEditActivity activity;

    public ReturnEditClickListener2(ReturnApplyEditActivity_ViewBinding binding, ReturnApplyEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
