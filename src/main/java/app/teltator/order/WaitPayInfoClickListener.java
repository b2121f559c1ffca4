/*
 * Passes debounced clicks on the pending-payment order screen to
 * AlbbOrderWaitPayInfoActivity.onViewClicked. The constructor captures the view binding and the
 * activity; each accepted click forwards the clicked view.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity_ViewBinding;

public class WaitPayInfoClickListener extends DebouncingOnClickListener {
    public final AlbbOrderWaitPayInfoActivity_ViewBinding binding;
    public final AlbbOrderWaitPayInfoActivity activity;

    public WaitPayInfoClickListener(AlbbOrderWaitPayInfoActivity_ViewBinding albbOrderWaitPayInfoActivity_ViewBinding, AlbbOrderWaitPayInfoActivity albbOrderWaitPayInfoActivity) {
        binding = albbOrderWaitPayInfoActivity_ViewBinding;
        activity = albbOrderWaitPayInfoActivity;
    }

    /**
     * ButterKnife calls doClick only when no other debounced click is in progress, so quick
     * repeated taps reach the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
