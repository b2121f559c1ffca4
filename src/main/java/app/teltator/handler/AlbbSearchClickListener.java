/*
 * Forwards clicks on views of AlbbSearchActivity, after DebouncingOnClickListener filters them, to
 * the activity's onViewClicked, where the clicked view selects the action.
 */
package app.teltator.handler;

import android.view.View;

import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity;
import com.lanrotro.dzyp.activity.albb.AlbbSearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbSearchClickListener extends DebouncingOnClickListener {
    public final AlbbSearchActivity_ViewBinding binding;
    public final AlbbSearchActivity activity;

    public AlbbSearchClickListener(AlbbSearchActivity_ViewBinding binding, AlbbSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
