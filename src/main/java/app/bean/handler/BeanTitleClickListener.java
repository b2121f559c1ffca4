package app.bean.handler;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.bean.BeanActivity;
import com.lanrotro.dzyp.activity.bean.BeanActivity_ViewBinding;

/**
 * 积分明细视图点击监听器
 */
public class BeanTitleClickListener extends b_2 {
    public final BeanActivity_ViewBinding viewBinding;
    public final BeanActivity activity;

    public BeanTitleClickListener(
            BeanActivity_ViewBinding _viewBinding, BeanActivity _activity) {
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
