/*
 * Starts AlbbHotActivity from the fragment's host activity on any click, with no extras; the
 * clicked view is not read.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.activity.albb.AlbbHotActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbHotClickListener implements View.OnClickListener {
    public final AlbbFragment fragment;

    public AlbbHotClickListener(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.startActivity(new Intent(AlbbFragment.getHostActivity3(fragment), AlbbHotActivity.class));
    }
}
