/*
 * Hands debounced clicks from the pending-payment order screen to the activity's onViewClicked.
 * Both the view binding and the activity come in through the constructor and are held in final
 * fields.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity_ViewBinding;

public class WaitPayInfoClickListener2 extends DebouncingOnClickListener {
    public final AlbbOrderWaitPayInfoActivity_ViewBinding binding;
    public final AlbbOrderWaitPayInfoActivity activity;

    public WaitPayInfoClickListener2(AlbbOrderWaitPayInfoActivity_ViewBinding albbOrderWaitPayInfoActivity_ViewBinding, AlbbOrderWaitPayInfoActivity albbOrderWaitPayInfoActivity) {
        binding = albbOrderWaitPayInfoActivity_ViewBinding;
        activity = albbOrderWaitPayInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // The View is forwarded unchanged, so the activity's single click handler sees which view
        // was tapped.
        activity.onViewClicked(view);
    }
}
