/*
 * Debounced click listener for the return-apply edit page. doClick forwards the view of each
 * accepted click unchanged to ReturnApplyEditActivity.onViewClicked, where the handling is chosen.
 */
package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

public class ReturnApplyEditActionHandler extends DebouncingOnClickListener {

  public final ReturnApplyEditActivity activity;
  public final ReturnApplyEditActivity_ViewBinding binding;

  public ReturnApplyEditActionHandler(ReturnApplyEditActivity_ViewBinding binding, ReturnApplyEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only for clicks that the base class did not debounce.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
