/*
 * Click listener for AnnounceActivity's bound views. Rapid repeat taps are dropped by
 * DebouncingOnClickListener, and each accepted click is passed with its view to the activity's
 * onViewClicked.
 */
package app.announce.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.announce.AnnounceActivity;
import com.lanrotro.dzyp.activity.announce.AnnounceActivity_ViewBinding;

/**
 * 公告视图点击监听器
 */
public class AnnounceViewClickListener extends DebouncingOnClickListener {
    public final AnnounceActivity_ViewBinding viewBinding;
    public final AnnounceActivity activity;

    public AnnounceViewClickListener(
            AnnounceActivity_ViewBinding _viewBinding, AnnounceActivity _activity) {
        super();

        viewBinding = _viewBinding;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
