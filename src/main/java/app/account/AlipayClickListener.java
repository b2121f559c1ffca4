/*
 * Forwards debounced clicks to AlipayActivity.onViewClicked, which decides what to do from the
 * clicked view. DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.my.AlipayActivity;
import com.lanrotro.dzyp.activity.my.AlipayActivity_ViewBinding;

public class AlipayClickListener extends DebouncingOnClickListener {

    public final AlipayActivity_ViewBinding binding;
    public final AlipayActivity activity;

    public AlipayClickListener(AlipayActivity_ViewBinding binding, AlipayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
