/*
 * Hands a click on a bound view of AlbbOrderWaitDeliverInfoActivity to its onViewClicked method.
 * Repeated fast clicks are filtered by the DebouncingOnClickListener base first.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitDeliverInfoActivity_ViewBinding;

public class WaitDeliverInfoClickC extends DebouncingOnClickListener {
    public final AlbbOrderWaitDeliverInfoActivity_ViewBinding viewBinding;
    public final AlbbOrderWaitDeliverInfoActivity activity;

    public WaitDeliverInfoClickC(AlbbOrderWaitDeliverInfoActivity_ViewBinding viewBinding, AlbbOrderWaitDeliverInfoActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only the view is passed along, and the activity branches on it.
        activity.onViewClicked(v);
    }
}
