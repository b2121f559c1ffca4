/*
 * Hands debounced clicks on the pay control of the wait-confirm order detail screen to the
 * activity's onViewClicked dispatcher.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitConfirmInfoActivity_ViewBinding;

public class OrderConfirmInfoPayClickListener extends DebouncingOnClickListener {

    public final AlbbOrderWaitConfirmInfoActivity_ViewBinding binding;
    public final AlbbOrderWaitConfirmInfoActivity activity;

    public OrderConfirmInfoPayClickListener(AlbbOrderWaitConfirmInfoActivity_ViewBinding binding, AlbbOrderWaitConfirmInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The Butter Knife base class drops taps that arrive before it re-enables, so a fast double
     * tap on pay gives a single onViewClicked call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
