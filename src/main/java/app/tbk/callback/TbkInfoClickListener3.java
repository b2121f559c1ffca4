/*
 * Sends a debounced click to TbkInfoActivity.onViewClicked; repeat taps arriving too quickly are
 * dropped by the DebouncingOnClickListener base class.
 */
package app.tbk.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity;
import com.lanrotro.dzyp.activity.tbk.TbkInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TbkInfoClickListener3 extends DebouncingOnClickListener {
    public final TbkInfoActivity_ViewBinding binding;
    public final TbkInfoActivity activity;

    public TbkInfoClickListener3(TbkInfoActivity_ViewBinding viewBinding, TbkInfoActivity target) {
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets one activity method handle every control wired to these listeners.
        activity.onViewClicked(view);
    }
}
