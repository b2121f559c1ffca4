/*
 * Delivers accepted clicks on views bound in BrareRelFriendActivity to the activity's
 * onViewClicked, passing the tapped view. The DebouncingOnClickListener base filters out taps that
 * come too quickly after the previous one before calling doClick.
 */
package app.brarerel.listeners;

import android.view.View;

import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity;
import com.lanrotro.dzyp.activity.brarerel.BrareRelFriendActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BrareRelFriendClickListener extends DebouncingOnClickListener {
    public final BrareRelFriendActivity_ViewBinding binding;
    public final BrareRelFriendActivity activity;

    public BrareRelFriendClickListener(BrareRelFriendActivity_ViewBinding binding, BrareRelFriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
