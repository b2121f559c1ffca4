/*
 * Wires clicks on the refund-failure detail page to its activity through butterknife's debouncing
 * base class. That class suppresses taps that arrive before its shared enabled flag is reset by a
 * runnable posted to the view.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity_ViewBinding;

/**
 * doClick() hands the view to RefundFailInfoActivity.onViewClicked; click behaviour for this page is
 * decided there.
 */
public class RefundFailInfoClickHandler extends DebouncingOnClickListener {

  public final RefundFailInfoActivity activity;
  public final RefundFailInfoActivity_ViewBinding binding;

  public RefundFailInfoClickHandler(RefundFailInfoActivity_ViewBinding binding,
      RefundFailInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Receives only the clicks that the base class let through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
