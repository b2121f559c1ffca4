/*
 * Routes debounced clicks on the refund-apply page to RefundApplyActivity.onViewClicked, passing
 * the view unchanged so the activity decides what happens.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity_ViewBinding;

public class RefundApplyActionHandler extends DebouncingOnClickListener {

  public final RefundApplyActivity activity;
  public final RefundApplyActivity_ViewBinding binding;

  public RefundApplyActionHandler(RefundApplyActivity_ViewBinding binding, RefundApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The butterknife base class drops clicks that arrive before its shared enabled flag is turned
   * back on.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
