/*
 * Callback that receives an ObservableScrollView's new and previous scroll offsets.
 */
package app.scroll;

import com.lanrotro.dzyp.widget.ObservableScrollView;

public interface ScrollListener {
	void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                         int oldx, int oldy);
}
