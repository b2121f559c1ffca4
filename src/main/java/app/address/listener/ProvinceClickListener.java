/*
 * Hands a click on a province screen control to ProvinceActivity.onViewClicked with the view. The
 * inherited debouncing drops further taps until the base class re-enables itself.
 */
package app.address.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.address.ProvinceActivity;
import com.lanrotro.dzyp.activity.address.ProvinceActivity_ViewBinding;

public class ProvinceClickListener extends DebouncingOnClickListener {
    public final ProvinceActivity_ViewBinding binding;
    public final ProvinceActivity activity;

    public ProvinceClickListener(ProvinceActivity_ViewBinding binding, ProvinceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
