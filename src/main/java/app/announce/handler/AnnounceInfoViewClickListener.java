/*
 * Click listener for AnnounceInfoActivity's bound views. DebouncingOnClickListener drops taps that
 * come too soon after an accepted one, and each accepted click is passed with its view to the
 * activity's onViewClicked.
 */
package app.announce.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.announce.AnnounceInfoActivity;
import com.lanrotro.dzyp.activity.announce.AnnounceInfoActivity_ViewBinding;

/**
 * 公告详情视图点击监听器
 */
public class AnnounceInfoViewClickListener extends DebouncingOnClickListener {
    public final AnnounceInfoActivity_ViewBinding viewBinding;
    public final AnnounceInfoActivity activity;

    public AnnounceInfoViewClickListener(AnnounceInfoActivity_ViewBinding _viewBinding, AnnounceInfoActivity _activity) {
        super();

        viewBinding = _viewBinding;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
