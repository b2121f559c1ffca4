/*
 * Sends a debounced tap on a bound view straight to LoginActivity.onViewClicked, giving it the
 * same View object the click arrived with, so one handler method serves this binding.
 */
package app.login.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.login.LoginActivity;
import com.lanrotro.dzyp.activity.login.LoginActivity_ViewBinding;

public class LoginClickListenerG extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginClickListenerG(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
