/*
 * Passes clicks on views of AlbbListActivity to the activity's onViewClicked, which picks the
 * action from the view it receives. ButterKnife's DebouncingOnClickListener calls doClick only for
 * the clicks it lets through.
 */
package app.teltator.handler;

import android.view.View;

import com.lanrotro.dzyp.activity.albb.AlbbListActivity;
import com.lanrotro.dzyp.activity.albb.AlbbListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AlbbListPrimaryClickListener extends DebouncingOnClickListener {
    public final AlbbListActivity_ViewBinding binding;
    public final AlbbListActivity activity;

    public AlbbListPrimaryClickListener(AlbbListActivity_ViewBinding binding, AlbbListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
