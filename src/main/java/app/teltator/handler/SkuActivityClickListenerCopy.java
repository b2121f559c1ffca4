/*
 * A debounced click listener with the same behaviour as SkuActivityClickListener: each accepted
 * click is sent to SkuActivity.onViewClicked, which acts according to the view.
 */
package app.teltator.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albb.SkuActivity;
import com.lanrotro.dzyp.activity.albb.SkuActivity_ViewBinding;

public class SkuActivityClickListenerCopy extends DebouncingOnClickListener {
    public final SkuActivity_ViewBinding binding;

    public final SkuActivity activity;

    public SkuActivityClickListenerCopy(SkuActivity_ViewBinding binding, SkuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debounce in the base class decides whether doClick runs, so fast repeat taps reach the
     * activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
