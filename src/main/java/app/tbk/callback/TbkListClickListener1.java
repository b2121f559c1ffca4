/*
 * Forwards a debounced click on a bound view to TbkListActivity.onViewClicked; the ButterKnife
 * base class suppresses rapid repeat taps.
 */
package app.tbk.callback;

import android.view.View;

import com.lanrotro.dzyp.activity.tbk.TbkListActivity;
import com.lanrotro.dzyp.activity.tbk.TbkListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TbkListClickListener1 extends DebouncingOnClickListener {
    public final TbkListActivity_ViewBinding binding;
    public final TbkListActivity activity;

    public TbkListClickListener1(TbkListActivity_ViewBinding viewBinding, TbkListActivity target) {
        binding = viewBinding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so the activity can branch on which control was tapped.
        activity.onViewClicked(view);
    }
}
