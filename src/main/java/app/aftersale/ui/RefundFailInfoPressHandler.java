package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity_ViewBinding;

/**
 * Sends the view to RefundFailInfoActivity.onViewClicked unchanged, so press handling lives in
 * that method.
 */
public class RefundFailInfoPressHandler extends b_2 {

  public final RefundFailInfoActivity activity;
  public final RefundFailInfoActivity_ViewBinding binding;

  public RefundFailInfoPressHandler(RefundFailInfoActivity_ViewBinding binding,
      RefundFailInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
