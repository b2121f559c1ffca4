/*
 * Opens AlbbActualActivity when the bound view is clicked. The intent takes its context from the
 * fragment's actualActivityContext helper, and the fragment itself starts the activity.
 */
package app.fragment.listener;

import android.content.Intent;
import android.view.View;

import com.lanrotro.dzyp.activity.albb.AlbbActualActivity;
import com.lanrotro.dzyp.fragment.AlbbFragment;

public class AlbbActualClickListener implements View.OnClickListener {
    public final AlbbFragment fragment;

    public AlbbActualClickListener(AlbbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(AlbbFragment.actualActivityContext(fragment), AlbbActualActivity.class));
    }
}
