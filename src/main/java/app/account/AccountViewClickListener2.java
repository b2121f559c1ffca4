/*
 * Routes another AccountActivity view's clicks to the shared onViewClicked handler, with rapid
 * repeats filtered by the debouncing base class.
 */
package app.account;

import android.view.View;

import com.lanrotro.dzyp.activity.my.AccountActivity;
import com.lanrotro.dzyp.activity.my.AccountActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AccountViewClickListener2 extends DebouncingOnClickListener {
    public final AccountActivity_ViewBinding binding;
    public final AccountActivity activity;

    public AccountViewClickListener2(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is the only input the handler gets to pick its action.
        activity.onViewClicked(view);
    }
}
