/*
 * Passes each click that gets through the debouncing on a bound view of FavourActivity to the
 * activity's onViewClicked, along with the clicked view.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.my.FavourActivity;
import com.lanrotro.dzyp.activity.my.FavourActivity_ViewBinding;

public class FavourClickListener extends DebouncingOnClickListener {
    public final FavourActivity_ViewBinding binding;
    public final FavourActivity activity;

    public FavourClickListener(FavourActivity_ViewBinding binding, FavourActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Further clicks are ignored until the base class re-arms itself, so a double tap triggers
     * onViewClicked only once.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
