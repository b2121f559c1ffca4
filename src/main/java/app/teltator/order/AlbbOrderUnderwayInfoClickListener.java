/*
 * Routes a debounced click on a view bound by AlbbOrderUnderwayInfoActivity_ViewBinding to
 * AlbbOrderUnderwayInfoActivity.onViewClicked, which is given the clicked view.
 */
package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderUnderwayInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbOrderUnderwayInfoClickListener extends DebouncingOnClickListener {

    public final AlbbOrderUnderwayInfoActivity_ViewBinding binding;
    public final AlbbOrderUnderwayInfoActivity activity;

    public AlbbOrderUnderwayInfoClickListener(AlbbOrderUnderwayInfoActivity_ViewBinding binding, AlbbOrderUnderwayInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener invokes doClick only for clicks it accepts, so taps that follow
     * each other too closely reach the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
