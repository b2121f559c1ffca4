package app.aftersale.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity;
import com.lanrotro.dzyp.activity.albbafter.ReturnApplyEditActivity_ViewBinding;

/**
 * Both references are final and set once in the constructor; doClick() relays the view to
 * ReturnApplyEditActivity.onViewClicked.
 */
public class ReturnApplyEditPressHandler extends DebouncingOnClickListener {

  public final ReturnApplyEditActivity activity;
  public final ReturnApplyEditActivity_ViewBinding binding;

  public ReturnApplyEditPressHandler(ReturnApplyEditActivity_ViewBinding binding,
      ReturnApplyEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
