/*
 * Debounced click listener for the return-delivery detail page. Taps accepted by the butterknife
 * base class are passed unchanged to ReturnDeliveryInfoActivity.onViewClicked.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity_ViewBinding;

public class ReturnDeliveryInfoTapHandler extends DebouncingOnClickListener {

  public final ReturnDeliveryInfoActivity activity;
  public final ReturnDeliveryInfoActivity_ViewBinding binding;

  public ReturnDeliveryInfoTapHandler(ReturnDeliveryInfoActivity_ViewBinding binding,
      ReturnDeliveryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Taps dropped by the base class's shared debounce flag do not reach this method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
