/*
 * Passes each click that gets through the debouncing on a bound view of SetActivity to the
 * activity's onViewClicked, along with the clicked view.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.my.SetActivity;
import com.lanrotro.dzyp.activity.my.SetActivity_ViewBinding;

public class SetActivityClickListener3 extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetActivityClickListener3(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Further clicks are ignored until the base class re-arms itself, so a double tap triggers
     * onViewClicked only once.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
