package app.teltator.order;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayInfoActivity_ViewBinding;

/**
 * Click listener for the pending-payment order detail screen.
 */
public class WaitPayInfoClickListener extends b_2 {
    public final AlbbOrderWaitPayInfoActivity_ViewBinding binding;
    public final AlbbOrderWaitPayInfoActivity activity;

    public WaitPayInfoClickListener(AlbbOrderWaitPayInfoActivity_ViewBinding albbOrderWaitPayInfoActivity_ViewBinding, AlbbOrderWaitPayInfoActivity albbOrderWaitPayInfoActivity) {
        binding = albbOrderWaitPayInfoActivity_ViewBinding;
        activity = albbOrderWaitPayInfoActivity;
    }

    @Override
    public void a(View view) {
        // Passes the clicked view itself, so onViewClicked can tell which control fired.
        activity.onViewClicked(view);
    }
}
