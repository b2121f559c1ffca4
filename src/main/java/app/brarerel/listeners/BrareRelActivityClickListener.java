/*
 * Forwards accepted clicks on BrareRelActivity's bound views to the activity's onViewClicked,
 * along with the tapped view. DebouncingOnClickListener drops repeated taps that arrive before it
 * re-enables, so doClick sees one call per accepted tap.
 */
package app.brarerel.listeners;

import android.view.View;

import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BrareRelActivityClickListener extends DebouncingOnClickListener {
    public final BrareRelActivity_ViewBinding binding;
    public final BrareRelActivity activity;

    public BrareRelActivityClickListener(BrareRelActivity_ViewBinding binding, BrareRelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
