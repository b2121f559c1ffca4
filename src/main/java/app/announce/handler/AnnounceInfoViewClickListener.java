package app.announce.handler;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.announce.AnnounceInfoActivity;
import com.lanrotro.dzyp.activity.announce.AnnounceInfoActivity_ViewBinding;

/**
 * 公告详情视图点击监听器
 */
public class AnnounceInfoViewClickListener extends b_2 {
    public final AnnounceInfoActivity_ViewBinding viewBinding;
    public final AnnounceInfoActivity activity;

    public AnnounceInfoViewClickListener(AnnounceInfoActivity_ViewBinding _viewBinding, AnnounceInfoActivity _activity) {
        super();

        viewBinding = _viewBinding;
        activity = _activity;
    }

    /**
     * Every bound click goes to the activity's onViewClicked with the view that was hit.
     */
    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}
