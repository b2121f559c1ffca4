package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

/**
 * Both references are final and set once in the constructor; a() relays the view to
 * ReturnApplyEditActivity.onViewClicked.
 */
public class ReturnApplyEditPressHandler extends b_2 {

  public final ReturnApplyEditActivity activity;
  public final ReturnApplyEditActivity_ViewBinding binding;

  public ReturnApplyEditPressHandler(ReturnApplyEditActivity_ViewBinding binding,
      ReturnApplyEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
