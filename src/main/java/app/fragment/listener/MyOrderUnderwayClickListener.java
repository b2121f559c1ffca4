/*
 * Rapid repeat taps are dropped by the Butter Knife base before doClick. Since every sibling
 * My-tab listener reaches the same onViewClicked, the view passed in is what tells their clicks
 * apart there.
 */
package app.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanrotro.dzyp.fragment.MyFragment;
import com.lanrotro.dzyp.fragment.MyFragment_ViewBinding;

/**
 * Forwards the click to MyFragment.onViewClicked with the clicked view.
 */
public class MyOrderUnderwayClickListener extends DebouncingOnClickListener {
    public final MyFragment_ViewBinding binding;
    public final MyFragment fragment;

    public MyOrderUnderwayClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
