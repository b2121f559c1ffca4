/*
 * Sends clicks from a third view bound by ForgetActivity_ViewBinding to
 * ForgetActivity.onViewClicked. Quick repeat clicks are filtered by the ButterKnife debouncing
 * base class first.
 */
package app.login.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.login.ForgetActivity;
import com.lanrotro.dzyp.activity.login.ForgetActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ForgetViewClickListener3 extends DebouncingOnClickListener {
    public final ForgetActivity_ViewBinding binding;
    public final ForgetActivity activity;

    public ForgetViewClickListener3(ForgetActivity_ViewBinding binding, ForgetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
