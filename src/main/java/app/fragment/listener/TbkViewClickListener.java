package app.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.lanrotro.dzyp.fragment.TbkFragment;
import com.lanrotro.dzyp.fragment.TbkFragment_ViewBinding;

/**
 * Forwards clicks on views wired through TbkFragment_ViewBinding to the fragment's onViewClicked.
 * Butterknife's DebouncingOnClickListener drops rapid repeat clicks.
 */
public class TbkViewClickListener extends DebouncingOnClickListener {
    public final TbkFragment fragment;
    public final TbkFragment_ViewBinding binding;

    public TbkViewClickListener(TbkFragment_ViewBinding binding, TbkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
