package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundFailInfoActivity_ViewBinding;

/**
 * Activity and binding are fixed at construction; a() forwards the view to
 * RefundFailInfoActivity.onViewClicked.
 */
public class RefundFailInfoTapHandler extends b_2 {

  public final RefundFailInfoActivity activity;
  public final RefundFailInfoActivity_ViewBinding binding;

  public RefundFailInfoTapHandler(RefundFailInfoActivity_ViewBinding binding,
      RefundFailInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
