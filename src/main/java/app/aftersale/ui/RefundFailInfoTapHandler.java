/*
 * Debounced click entry point for the refund-failure detail page. Butterknife's base class ignores
 * taps while its shared flag is off, and each accepted tap reaches this class unchanged.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity_ViewBinding;

/**
 * Activity and binding are fixed at construction; doClick() forwards the view to
 * RefundFailInfoActivity.onViewClicked.
 */
public class RefundFailInfoTapHandler extends DebouncingOnClickListener {

  public final RefundFailInfoActivity activity;
  public final RefundFailInfoActivity_ViewBinding binding;

  public RefundFailInfoTapHandler(RefundFailInfoActivity_ViewBinding binding,
      RefundFailInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * All click routing for this page lives in onViewClicked, not here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
