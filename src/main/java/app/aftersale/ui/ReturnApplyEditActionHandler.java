package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

/**
 * Keeps the activity reference for its lifetime and sends each view it gets to
 * ReturnApplyEditActivity.onViewClicked.
 */
public class ReturnApplyEditActionHandler extends b_2 {

  public final ReturnApplyEditActivity activity;
  public final ReturnApplyEditActivity_ViewBinding binding;

  public ReturnApplyEditActionHandler(ReturnApplyEditActivity_ViewBinding binding, ReturnApplyEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
