package app.account;

import android.view.View;

import com.lanrotro.dzyp.activity.my.AccountActivity;
import com.lanrotro.dzyp.activity.my.AccountActivity_ViewBinding;

import b.a.b_2;

/**
 * Passes the clicked view unchanged to AccountActivity.onViewClicked, so all handling for it lives
 * there.
 */
public class AccountViewClickListener4 extends b_2 {
    public final AccountActivity_ViewBinding binding;
    public final AccountActivity activity;

    public AccountViewClickListener4(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
