/*
 * Forwards each debounced click on TbkHotActivity's bound views to onViewClicked, which acts
 * according to the view clicked. DebouncingOnClickListener ignores rapid repeat taps.
 */
package app.tbk.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.tbk.TbkHotActivity;
import com.lanrotro.dzyp.activity.tbk.TbkHotActivity_ViewBinding;

public class TbkHotClickListener extends DebouncingOnClickListener {

    public final TbkHotActivity_ViewBinding binding;
    public final TbkHotActivity activity;

    public TbkHotClickListener(TbkHotActivity_ViewBinding binding, TbkHotActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
