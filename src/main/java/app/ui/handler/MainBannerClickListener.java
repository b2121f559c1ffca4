/*
 * Forwards each click on a banner view to MainActivity.onViewClicked, with Butter Knife's
 * debouncing base class dropping further taps that arrive before the current click has been
 * handled. The binding is kept alongside the activity.
 */
package app.ui.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.main.MainActivity_ViewBinding;

public class MainBannerClickListener extends DebouncingOnClickListener {
    /**
     * View 布局绑定类
     */
    public final MainActivity_ViewBinding binding;

    /**
     * 主 Activity
     */
    public final MainActivity activity;

    /**
     * 构造函数
     *
     * @param binding  View 布局绑定类
     * @param activity 主 Activity
     */
    public MainBannerClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Every view given this listener reaches the same method, so onViewClicked has to tell the
        // views apart from the one it receives.
        activity.onViewClicked(v);
    }
}
