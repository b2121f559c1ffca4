/*
 * A debounced listener for the refund-apply page: doClick forwards the clicked view as received to
 * RefundApplyActivity.onViewClicked, which holds the click logic.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity_ViewBinding;

public class RefundApplyPressHandler extends DebouncingOnClickListener {

  public final RefundApplyActivity activity;
  public final RefundApplyActivity_ViewBinding binding;

  public RefundApplyPressHandler(RefundApplyActivity_ViewBinding binding, RefundApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that the butterknife base class lets through its shared debounce flag.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
