/*
 * Routes view clicks from the FootPrintsActivity view binding to the activity's onViewClicked,
 * through ButterKnife's DebouncingOnClickListener, which drops clicks that arrive too close
 * together.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity;
import com.lanrotro.dzyp.activity.my.FootPrintsActivity_ViewBinding;

public class FootPrintsClickListener extends DebouncingOnClickListener {
    public final FootPrintsActivity_ViewBinding binding;
    public final FootPrintsActivity activity;

    public FootPrintsClickListener(final FootPrintsActivity_ViewBinding binding, final FootPrintsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through unchanged, so the activity decides what to do by
        // which view it is.
        this.activity.onViewClicked(v);
    }
}
