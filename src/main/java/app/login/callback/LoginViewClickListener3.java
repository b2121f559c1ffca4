/*
 * Sends clicks from a third view bound by LoginActivity_ViewBinding to
 * LoginActivity.onViewClicked. Quick repeat clicks are filtered by the ButterKnife debouncing base
 * class first.
 */
package app.login.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginViewClickListener3 extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginViewClickListener3(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
