/*
 * Forwards clicks on AlbbActualActivity's bound views to its onViewClicked, which tells them apart
 * by the view passed in; ButterKnife's debouncing base class only calls doClick for clicks it does
 * not drop as too rapid.
 */
package app.teltator.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albb.AlbbActualActivity;
import com.lanrotro.dzyp.activity.albb.AlbbActualActivity_ViewBinding;

public class AlbbActualClickListener extends DebouncingOnClickListener {

    public final AlbbActualActivity_ViewBinding binding;

    public final AlbbActualActivity activity;

    public AlbbActualClickListener(AlbbActualActivity_ViewBinding binding, AlbbActualActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
