package app.teltator.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albb.OrderActivity_ViewBinding;

/**
 * Second of three identical listeners routing OrderActivity's bound view clicks to its
 * onViewClicked, which chooses by the clicked view; ButterKnife's debouncing base class filters
 * out rapid repeat taps.
 */
public class OrderSecondClickListener extends DebouncingOnClickListener {

    public final OrderActivity_ViewBinding binding;

    public final OrderActivity activity;

    public OrderSecondClickListener(OrderActivity_ViewBinding binding, OrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
