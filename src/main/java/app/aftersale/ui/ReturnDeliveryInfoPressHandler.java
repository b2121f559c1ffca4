package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity_ViewBinding;

/**
 * Adds no logic of its own; each view reaching a() is passed to
 * ReturnDeliveryInfoActivity.onViewClicked as is.
 */
public class ReturnDeliveryInfoPressHandler extends b_2 {

  public final ReturnDeliveryInfoActivity activity;
  public final ReturnDeliveryInfoActivity_ViewBinding binding;

  public ReturnDeliveryInfoPressHandler(ReturnDeliveryInfoActivity_ViewBinding binding,
      ReturnDeliveryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
