package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity;
import com.lanrotro.dzyp.activity.albbafter.AlbbOrderReturnActivity_ViewBinding;

/**
 * Passes the clicked view unchanged to the order return activity's onViewClicked, where all the
 * handling lives.
 */
public class AlbbOrderReturnClickListener extends b_2 {
    public final AlbbOrderReturnActivity_ViewBinding binding;
    public final AlbbOrderReturnActivity activity;

    public AlbbOrderReturnClickListener(AlbbOrderReturnActivity_ViewBinding binding, AlbbOrderReturnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View p0) {
        activity.onViewClicked(p0);
    }
}
