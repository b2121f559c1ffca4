package app.account;

import android.view.View;

import com.lanrotro.dzyp.activity.my.MyInfoActivity;
import com.lanrotro.dzyp.activity.my.MyInfoActivity_ViewBinding;

import b.a.b_2;

/**
 * Passes the clicked view unchanged to MyInfoActivity.onViewClicked, so all handling for it lives
 * there.
 */
public class MyInfoViewClickListener3 extends b_2 {
    public final MyInfoActivity_ViewBinding binding;
    public final MyInfoActivity activity;

    public MyInfoViewClickListener3(MyInfoActivity_ViewBinding binding, MyInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
