/*
 * Passes clicks from a second view bound by BindActivity_ViewBinding to
 * BindActivity.onViewClicked. The ButterKnife debouncing base class drops rapid repeat clicks
 * before calling doClick.
 */
package app.login.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.login.BindActivity;
import com.lanrotro.dzyp.activity.login.BindActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BindViewClickListener2 extends DebouncingOnClickListener {
    public final BindActivity_ViewBinding binding;
    public final BindActivity activity;

    public BindViewClickListener2(BindActivity_ViewBinding binding, BindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
