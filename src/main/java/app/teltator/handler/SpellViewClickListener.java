/*
 * A debounced click listener that forwards each accepted click to SpellActivity.onViewClicked,
 * which decides the action from the clicked view.
 */
package app.teltator.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albb.SpellActivity;
import com.lanrotro.dzyp.activity.albb.SpellActivity_ViewBinding;

public class SpellViewClickListener extends DebouncingOnClickListener {
    public final SpellActivity_ViewBinding binding;

    public final SpellActivity activity;

    public SpellViewClickListener(SpellActivity_ViewBinding binding, SpellActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener filters out rapid repeat clicks before doClick, so a burst of taps
     * reaches the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
