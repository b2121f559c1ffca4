/*
 * Forwards clicks on views wired through AlbbFragment_ViewBinding to the fragment's onViewClicked.
 * Butterknife's DebouncingOnClickListener drops rapid repeat clicks.
 */
package app.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.fragment.AlbbFragment;
import com.lanrotro.dzyp.fragment.AlbbFragment_ViewBinding;

public class AlbbViewClickListener extends DebouncingOnClickListener {
    public final AlbbFragment fragment;
    public final AlbbFragment_ViewBinding binding;

    public AlbbViewClickListener(AlbbFragment_ViewBinding binding, AlbbFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
