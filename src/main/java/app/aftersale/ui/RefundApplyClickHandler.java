package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity_ViewBinding;

/**
 * Holds the activity and its binding; doClick() passes its view unchanged to
 * RefundApplyActivity.onViewClicked and does nothing else.
 */
public class RefundApplyClickHandler extends DebouncingOnClickListener {

  public final RefundApplyActivity activity;
  public final RefundApplyActivity_ViewBinding binding;

  public RefundApplyClickHandler(RefundApplyActivity_ViewBinding binding, RefundApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
