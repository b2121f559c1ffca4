/*
 * Connects one more MyInfoActivity view to the shared onViewClicked method, and repeat clicks in
 * quick succession are filtered by the base class.
 */
package app.account;

import android.view.View;

import com.lanrotro.dzyp.activity.my.MyInfoActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class MyInfoViewClickListener8 extends DebouncingOnClickListener {
    public final MyInfoActivity_ViewBinding binding;
    public final MyInfoActivity activity;

    public MyInfoViewClickListener8(MyInfoActivity_ViewBinding binding, MyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument selects the branch taken in onViewClicked.
        activity.onViewClicked(view);
    }
}
