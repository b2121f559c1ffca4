/*
 * Debounced click listener for the refund-failure detail page. It keeps the activity and its view
 * binding, and sends the view of each accepted click to RefundFailInfoActivity.onViewClicked.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity_ViewBinding;

public class RefundFailInfoPressHandler extends DebouncingOnClickListener {

  public final RefundFailInfoActivity activity;
  public final RefundFailInfoActivity_ViewBinding binding;

  public RefundFailInfoPressHandler(RefundFailInfoActivity_ViewBinding binding,
      RefundFailInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Not called for taps that the base class debounced away.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
