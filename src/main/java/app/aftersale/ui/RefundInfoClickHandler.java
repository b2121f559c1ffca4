package app.aftersale.ui;

import android.view.View;

import b.a.b_2;

import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundInfoActivity_ViewBinding;

/**
 * a() only calls RefundInfoActivity.onViewClicked with the view it was given.
 */
public class RefundInfoClickHandler extends b_2 {

  public final RefundInfoActivity activity;
  public final RefundInfoActivity_ViewBinding binding;

  public RefundInfoClickHandler(RefundInfoActivity_ViewBinding binding, RefundInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }

}
