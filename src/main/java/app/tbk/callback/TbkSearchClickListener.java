/*
 * Hands debounced clicks on TbkSearchActivity's bound views to onViewClicked, where the clicked
 * view picks the action. DebouncingOnClickListener filters out quick duplicate taps.
 */
package app.tbk.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity;
import com.lanrotro.dzyp.activity.tbk.TbkSearchActivity_ViewBinding;

public class TbkSearchClickListener extends DebouncingOnClickListener {

    public final TbkSearchActivity_ViewBinding binding;
    public final TbkSearchActivity activity;

    public TbkSearchClickListener(TbkSearchActivity_ViewBinding binding, TbkSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
