/*
 * Finds AnnounceActivity's list and warning layout in the given view, assigns them to the
 * activity's fields, and attaches the back-button listener. unbind clears those fields and the
 * listener. It can run only once, and binding must happen before the activity touches lvAnnounce.
 */
package com.lanrotro.dzyp.activity.announce;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.announce.handler.AnnounceViewClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrotro.dzyp.R;

public class AnnounceActivity_ViewBinding implements Unbinder {
    public AnnounceActivity target;


    public View backView;

    @UiThread
    public AnnounceActivity_ViewBinding(AnnounceActivity target, View source) {
        // findRequiredViewAsType fails at once if an id is missing or its view has another type,
        // so the layout must contain every view looked up below.
        this.target = target;

        // 通知列表
        target.lvAnnounce = Utils.findRequiredViewAsType(source, R.id.lvAnnounce, "field 'lvAnnounce'", PullToRefreshListView.class);

        // 警告布局
        target.layoutWarn = Utils.findRequiredViewAsType(source, R.id.layoutWarn, "field 'layoutWarn'", LinearLayout.class);

        // 后退按钮
        backView = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
        // The listener holds both this binding and the activity.
        backView.setOnClickListener(new AnnounceViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnounceActivity target = this.target;
        // The first unbind sets target to null, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("成员已经分离......");
        }
        this.target = null;

        // 清除所有注册回调
        target.lvAnnounce = null;
        target.layoutWarn = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
