package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity_ViewBinding;

import b.a.b_2;

/**
 * Passes each click straight to the activity's onViewClicked. The stored binding reference is not
 * used in this class.
 */
public class AlbbOrderFailInfoClickListenerTwo extends b_2 {

    public final AlbbOrderFailInfoActivity_ViewBinding binding;
    public final AlbbOrderFailInfoActivity activity;

    public AlbbOrderFailInfoClickListenerTwo(AlbbOrderFailInfoActivity_ViewBinding binding, AlbbOrderFailInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
