/*
 * A debounced click listener that hands each accepted click on its view to
 * AlbbInfoActivity.onViewClicked, which branches on the view.
 */
package app.teltator.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity;
import com.lanrotro.dzyp.activity.albb.AlbbInfoActivity_ViewBinding;

public class AlbbInfoSecondClickListener extends DebouncingOnClickListener {
    public final AlbbInfoActivity_ViewBinding binding;

    public final AlbbInfoActivity activity;

    public AlbbInfoSecondClickListener(AlbbInfoActivity_ViewBinding binding, AlbbInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks rejected by the DebouncingOnClickListener base never reach doClick, so quick double
     * taps act once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
