/*
 * Routes a tap on a RegisterActivity_ViewBinding-wired view to RegisterActivity.onViewClicked with
 * the same view, once DebouncingOnClickListener has accepted it as not a rapid repeat of an
 * earlier tap.
 */
package app.login.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.login.RegisterActivity;
import com.lanrotro.dzyp.activity.login.RegisterActivity_ViewBinding;

public class RegisterClickListenerN extends DebouncingOnClickListener {

    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterClickListenerN(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
