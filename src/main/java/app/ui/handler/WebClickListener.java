package app.ui.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.main.WebActivity;
import com.lanrotro.dzyp.activity.main.WebActivity_ViewBinding;

/**
 * Forwards each click to WebActivity.onViewClicked with the clicked view. The binding reference is
 * stored but not read here.
 */
public class WebClickListener extends DebouncingOnClickListener {
    /**
     * View 布局绑定类
     */
    public final WebActivity_ViewBinding binding;

    /**
     * WEB 页面 Activity
     */
    public final WebActivity activity;

    /**
     * 构造函数
     *
     * @param binding  View 布局绑定类
     * @param activity WEB 页面 Activity
     */
    public WebClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
