/*
 * Binds FriendActivity's views: the constructor looks up the list, the warning layout and the
 * section layout from the root view, storing them in the activity's public fields, and attaches a
 * click listener to the back button. unbind clears the same fields and listener and throws if
 * called twice.
 */
package com.lanrotro.dzyp.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import app.account.FriendClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class FriendActivity_ViewBinding implements Unbinder {
    public FriendActivity target;
    public View view2;

    @UiThread
    public FriendActivity_ViewBinding(FriendActivity friendActivity, View view) {
        this.target = friendActivity;
        // Utils.findRequiredViewAsType throws when the id is missing or has the wrong type; the
        // quoted description goes into that error.
        friendActivity.lvFriend = Utils.findRequiredViewAsType(view, R.id.lv_friend, "field 'lvFriend'", PullToRefreshListView.class);
        friendActivity.layoutWarn = Utils.findRequiredViewAsType(view, R.id.layout_warn, "field 'layoutWarn'", LinearLayout.class);
        friendActivity.layoutSection = Utils.findRequiredViewAsType(view, R.id.layout_tab_container, "field 'layoutSection'", LinearLayout.class);
        View backView = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        // Kept so unbind can remove the listener later.
        view2 = backView;
        backView.setOnClickListener(new FriendClickListener(this, friendActivity));
    }

    @Override
    public void unbind() {
        FriendActivity friendActivity = this.target;
        if (friendActivity != null) {
            // target is cleared first, so a second unbind reaches the throw below.
            this.target = null;
            friendActivity.lvFriend = null;
            friendActivity.layoutWarn = null;
            friendActivity.layoutSection = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
