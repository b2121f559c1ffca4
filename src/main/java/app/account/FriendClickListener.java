/*
 * Routes clicks from FriendActivity's view binding to the activity's onViewClicked, passing the
 * clicked view unchanged. ButterKnife's DebouncingOnClickListener drops clicks that come too close
 * together.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.my.FriendActivity;
import com.lanrotro.dzyp.activity.my.FriendActivity_ViewBinding;

public class FriendClickListener extends DebouncingOnClickListener {
    public final FriendActivity_ViewBinding binding;
    public final FriendActivity activity;

    public FriendClickListener(final FriendActivity_ViewBinding binding, final FriendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
