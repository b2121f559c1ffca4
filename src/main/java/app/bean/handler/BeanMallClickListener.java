/*
 * Forwards each debounced click from a view wired by BeanMallActivity_ViewBinding to
 * BeanMallActivity.onViewClicked; the butterknife base class calls doClick only for taps it does
 * not drop as rapid repeats.
 */
package app.bean.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.bean.BeanMallActivity;
import com.lanrotro.dzyp.activity.bean.BeanMallActivity_ViewBinding;

public class BeanMallClickListener extends DebouncingOnClickListener {

    public final BeanMallActivity_ViewBinding binding;
    public final BeanMallActivity activity;

    public BeanMallClickListener(BeanMallActivity_ViewBinding binding, BeanMallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed over unchanged, so onViewClicked receives the exact view that
        // fired.
        activity.onViewClicked(view);
    }
}
