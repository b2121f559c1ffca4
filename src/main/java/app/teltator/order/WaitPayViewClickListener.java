/*
 * Sends clicks on views bound in AlbbOrderWaitPayActivity to its onViewClicked method. The
 * DebouncingOnClickListener base ignores rapid repeated clicks before doClick is reached.
 */
package app.teltator.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity;
import com.lanrotro.dzyp.activity.albborder.AlbbOrderWaitPayActivity_ViewBinding;

public class WaitPayViewClickListener extends DebouncingOnClickListener {
    public final AlbbOrderWaitPayActivity_ViewBinding viewBinding;
    public final AlbbOrderWaitPayActivity activity;

    public WaitPayViewClickListener(AlbbOrderWaitPayActivity_ViewBinding viewBinding, AlbbOrderWaitPayActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed through so the activity can tell which control was clicked.
        activity.onViewClicked(v);
    }
}
