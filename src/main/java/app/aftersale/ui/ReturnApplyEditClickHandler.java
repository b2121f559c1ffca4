package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

/**
 * Forwards the view passed to a() straight to ReturnApplyEditActivity.onViewClicked, so click
 * behaviour changes belong in that activity.
 */
public class ReturnApplyEditClickHandler extends b_2 {

  public final ReturnApplyEditActivity activity;
  public final ReturnApplyEditActivity_ViewBinding binding;

  public ReturnApplyEditClickHandler(ReturnApplyEditActivity_ViewBinding binding,
      ReturnApplyEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
