/*
 * Hands clicks on AlbbHotActivity's bound views to its onViewClicked, which picks the action from
 * the view given; ButterKnife's debouncing base class drops taps that arrive too soon after
 * another.
 */
package app.teltator.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albb.AlbbHotActivity;
import com.lanrotro.dzyp.activity.albb.AlbbHotActivity_ViewBinding;

public class AlbbHotClickListener extends DebouncingOnClickListener {

    public final AlbbHotActivity_ViewBinding binding;

    public final AlbbHotActivity activity;

    public AlbbHotClickListener(AlbbHotActivity_ViewBinding binding, AlbbHotActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
