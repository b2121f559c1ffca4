/*
 * Click listener for the return-delivery detail page, built on butterknife's debouncing base
 * class. That class ignores a tap while its shared enabled flag is off, and turns the flag back on
 * through a runnable posted to the clicked view.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity_ViewBinding;

/**
 * Holds final references and routes every view from doClick() to
 * ReturnDeliveryInfoActivity.onViewClicked with nothing added.
 */
public class ReturnDeliveryInfoActionHandler extends DebouncingOnClickListener {

  public final ReturnDeliveryInfoActivity activity;
  public final ReturnDeliveryInfoActivity_ViewBinding binding;

  public ReturnDeliveryInfoActionHandler(ReturnDeliveryInfoActivity_ViewBinding binding,
      ReturnDeliveryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
