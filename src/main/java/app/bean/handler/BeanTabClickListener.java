/*
 * Click listener for BeanActivity's bound views. DebouncingOnClickListener discards taps that come
 * too soon after an accepted one, and each accepted click is forwarded with its view to the
 * activity's onViewClicked.
 */
package app.bean.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.bean.BeanActivity_ViewBinding;

/**
 * 积分明细视图点击监听器
 */
public class BeanTabClickListener extends DebouncingOnClickListener {
    public final BeanActivity_ViewBinding viewBinding;
    public final BeanActivity activity;

    public BeanTabClickListener(
            BeanActivity_ViewBinding _viewBinding, BeanActivity _activity) {
        super();

        viewBinding = _viewBinding;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
