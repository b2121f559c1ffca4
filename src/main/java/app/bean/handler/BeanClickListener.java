/*
 * Opens BeanMallActivity when the entry view is tapped, using BeanActivity's host activity as the
 * intent's context.
 */
package app.bean.handler;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.bean.BeanMallActivity;

/**
 * 积分商城入口点击监听器
 */
public class BeanClickListener implements View.OnClickListener {
    public final BeanActivity activity;

    public BeanClickListener(BeanActivity _activity) {
        super();

        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(BeanActivity.getHostActivity(activity), BeanMallActivity.class);
        activity.startActivity(intent);
    }
}
