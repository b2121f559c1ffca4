/*
 * Passes debounced clicks from the SetActivity binding to the activity's onViewClicked, which
 * chooses the action by view. DebouncingOnClickListener drops quick repeat taps.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.my.SetActivity;
import com.lanrotro.dzyp.activity.my.SetActivity_ViewBinding;

public class SetActivityClickListener5 extends DebouncingOnClickListener {

    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetActivityClickListener5(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
