package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity;
import com.lanrotro.dzyp.activity.albbafter.RefundApplyActivity_ViewBinding;

/**
 * doClick() does no work of its own; the view goes to RefundApplyActivity.onViewClicked exactly as
 * received.
 */
public class RefundApplyTapHandler extends DebouncingOnClickListener {

  public final RefundApplyActivity activity;
  public final RefundApplyActivity_ViewBinding binding;

  public RefundApplyTapHandler(RefundApplyActivity_ViewBinding binding, RefundApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
