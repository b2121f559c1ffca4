/*
 * Hands debounced clicks on views of OrderActivity to the activity's onViewClicked, which decides
 * from the clicked view what to do.
 */
package app.teltator.handler;

import android.view.View;

import com.lanrotro.dzyp.activity.albb.OrderActivity;
import com.lanrotro.dzyp.activity.albb.OrderActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class OrderTertiaryClickListener extends DebouncingOnClickListener {
    public final OrderActivity_ViewBinding binding;
    public final OrderActivity activity;

    public OrderTertiaryClickListener(OrderActivity_ViewBinding binding, OrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
