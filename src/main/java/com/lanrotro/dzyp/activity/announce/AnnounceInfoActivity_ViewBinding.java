/*
 * Looks up the three text views of AnnounceInfoActivity in the given layout, assigns them to the
 * activity's fields, and attaches the back-button listener; unbind reverses all of this. The text
 * fields must be bound before initView writes the announcement into them.
 */
package com.lanrotro.dzyp.activity.announce;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.announce.handler.AnnounceInfoViewClickListener;

import com.lanrotro.dzyp.R;

public class AnnounceInfoActivity_ViewBinding implements Unbinder {
    public AnnounceInfoActivity target;


    public View backView;

    @UiThread
    public AnnounceInfoActivity_ViewBinding(AnnounceInfoActivity target, View source) {
        // Each lookup below is required, so a missing id or a wrong view type makes binding fail
        // immediately.
        this.target = target;

        // 消息标题
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        // 消息内容
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);

        // 时间
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);

        // 后退按钮
        backView = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
        // The listener receives both this binding and the activity.
        backView.setOnClickListener(new AnnounceInfoViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnounceInfoActivity target = this.target;
        if (target == null) {
            // Thrown when unbind runs a second time, because the first call clears target.
            throw new IllegalStateException("成员已经分离......");
        }
        this.target = null;

        // 清除所有注册回调
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        // The listener is detached before the field is cleared, so the view no longer holds it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
