/*
 * Click listener for the return-apply edit page. Taps that pass butterknife's debounce reach
 * doClick, which hands the view to ReturnApplyEditActivity.onViewClicked without changing it.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

public class ReturnApplyEditTapHandler extends DebouncingOnClickListener {

  public final ReturnApplyEditActivity activity;
  public final ReturnApplyEditActivity_ViewBinding binding;

  public ReturnApplyEditTapHandler(ReturnApplyEditActivity_ViewBinding binding, ReturnApplyEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Repeat taps made before the base class re-enables its shared flag never get here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
