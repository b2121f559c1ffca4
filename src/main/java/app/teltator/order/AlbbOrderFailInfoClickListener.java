/*
 * Forwards each click that passes the debounce on a view bound by
 * AlbbOrderFailInfoActivity_ViewBinding to AlbbOrderFailInfoActivity.onViewClicked, which receives
 * the clicked view.
 */
package app.teltator.order;

import android.view.View;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderFailInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbOrderFailInfoClickListener extends DebouncingOnClickListener {

    public final AlbbOrderFailInfoActivity_ViewBinding binding;
    public final AlbbOrderFailInfoActivity activity;

    public AlbbOrderFailInfoClickListener(AlbbOrderFailInfoActivity_ViewBinding binding, AlbbOrderFailInfoActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls doClick only for clicks it lets through, so a burst of quick taps
     * reaches the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
