package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity_ViewBinding;

/**
 * Passes every view given to a() on to ReturnDeliveryInfoActivity.onViewClicked without changing
 * or checking it.
 */
public class ReturnDeliveryInfoClickHandler extends b_2 {

  public final ReturnDeliveryInfoActivity activity;
  public final ReturnDeliveryInfoActivity_ViewBinding binding;

  public ReturnDeliveryInfoClickHandler(ReturnDeliveryInfoActivity_ViewBinding binding,
      ReturnDeliveryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
