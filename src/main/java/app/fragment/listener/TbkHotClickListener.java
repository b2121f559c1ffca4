/*
 * Starts TbkHotActivity when the bound view is clicked. The intent's context comes from the
 * fragment's hotActivityContext helper, and the fragment launches the activity.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.activity.tbk.TbkHotActivity;
import com.lanrotro.dzyp.fragment.TbkFragment;

public class TbkHotClickListener implements View.OnClickListener {
    public final TbkFragment fragment;

    public TbkHotClickListener(TbkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(TbkFragment.hotActivityContext(fragment), TbkHotActivity.class));
    }
}
