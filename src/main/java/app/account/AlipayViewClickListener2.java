package app.account;

import android.view.View;

import com.lanrotro.dzyp.activity.my.AlipayActivity;
import com.lanrotro.dzyp.activity.my.AlipayActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the clicked view unchanged to AlipayActivity.onViewClicked, so all handling for it lives
 * there.
 */
public class AlipayViewClickListener2 extends DebouncingOnClickListener {
    public final AlipayActivity_ViewBinding binding;
    public final AlipayActivity activity;

    public AlipayViewClickListener2(AlipayActivity_ViewBinding binding, AlipayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
