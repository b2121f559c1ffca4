/*
 * Passes each click that gets through the debouncing on a bound view of AlipayEditActivity to the
 * activity's onViewClicked, along with the clicked view.
 */
package app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.my.AlipayEditActivity;
import com.lanrotro.dzyp.activity.my.AlipayEditActivity_ViewBinding;

public class AlipayEditClickListener3 extends DebouncingOnClickListener {
    public final AlipayEditActivity_ViewBinding binding;
    public final AlipayEditActivity activity;

    public AlipayEditClickListener3(AlipayEditActivity_ViewBinding binding, AlipayEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class ignores clicks until it re-arms itself after an accepted one, so a quick
     * double tap reaches onViewClicked only once.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
