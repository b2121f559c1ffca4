package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnDeliveryInfoActivity_ViewBinding;

/**
 * Holds final references and routes every view from a() to
 * ReturnDeliveryInfoActivity.onViewClicked with nothing added.
 */
public class ReturnDeliveryInfoActionHandler extends b_2 {

  public final ReturnDeliveryInfoActivity activity;
  public final ReturnDeliveryInfoActivity_ViewBinding binding;

  public ReturnDeliveryInfoActionHandler(ReturnDeliveryInfoActivity_ViewBinding binding,
      ReturnDeliveryInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
