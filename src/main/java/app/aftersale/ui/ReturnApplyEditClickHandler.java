package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

/**
 * Forwards the view passed to doClick() straight to ReturnApplyEditActivity.onViewClicked, so click
 * behaviour changes belong in that activity.
 */
public class ReturnApplyEditClickHandler extends DebouncingOnClickListener {

  public final ReturnApplyEditActivity activity;
  public final ReturnApplyEditActivity_ViewBinding binding;

  public ReturnApplyEditClickHandler(ReturnApplyEditActivity_ViewBinding binding,
      ReturnApplyEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
