/*
 * Sends clicks on views of AlbbListActivity, after ButterKnife's debouncing, to the activity's
 * onViewClicked, which decides what happens from the clicked view.
 */
package app.teltator.handler;

import android.view.View;

import com.lanrotro.dzyp.activity.albb.AlbbListActivity;
import com.lanrotro.dzyp.activity.albb.AlbbListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbListSecondaryClickListener extends DebouncingOnClickListener {
    public final AlbbListActivity_ViewBinding binding;
    public final AlbbListActivity activity;

    public AlbbListSecondaryClickListener(AlbbListActivity_ViewBinding binding, AlbbListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
