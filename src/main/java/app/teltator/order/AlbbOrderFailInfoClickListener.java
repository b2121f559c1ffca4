package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity_ViewBinding;

import b.a.b_2;

/**
 * Forwards every click to the activity's onViewClicked. The binding reference is stored but never
 * read here.
 */
public class AlbbOrderFailInfoClickListener extends b_2 {

    public final AlbbOrderFailInfoActivity_ViewBinding binding;
    public final AlbbOrderFailInfoActivity activity;

    public AlbbOrderFailInfoClickListener(AlbbOrderFailInfoActivity_ViewBinding binding, AlbbOrderFailInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClicked(v);
    }
}
