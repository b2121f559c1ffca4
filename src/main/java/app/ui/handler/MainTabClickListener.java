/*
 * Forwards each click on a tab view to MainActivity.onViewClicked; the Butter Knife debouncing
 * base class discards taps made while an earlier click is still being handled, so a double tap
 * acts once. The binding is stored with the activity.
 */
package app.ui.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.main.MainActivity;
import com.lanrotro.dzyp.activity.main.MainActivity_ViewBinding;

public class MainTabClickListener extends DebouncingOnClickListener {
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
    public MainTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // One shared handler serves every tab, so it must tell them apart by the view passed in.
        activity.onViewClicked(v);
    }
}
