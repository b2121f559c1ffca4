/*
 * Gives the return-delivery detail page a debounced click listener. The base class accepts a click
 * only while its shared flag is on, and doClick then sends the view to the activity's
 * onViewClicked, which decides the action.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity_ViewBinding;

/**
 * Passes every view given to doClick() on to ReturnDeliveryInfoActivity.onViewClicked without changing
 * or checking it.
 */
public class ReturnDeliveryInfoClickHandler extends DebouncingOnClickListener {

  public final ReturnDeliveryInfoActivity activity;
  public final ReturnDeliveryInfoActivity_ViewBinding binding;

  public ReturnDeliveryInfoClickHandler(ReturnDeliveryInfoActivity_ViewBinding binding,
      ReturnDeliveryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
