package app.announce.handler;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.Message;

import com.lanrotro.dzyp.activity.announce.AnnounceActivity;
import com.lanrotro.dzyp.activity.announce.AnnounceInfoActivity;

/**
 * 公告点击监听器
 */
public class AnnounceItemClickListener implements AdapterView.OnItemClickListener {
    public final AnnounceActivity activity;

    public AnnounceItemClickListener(AnnounceActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View view, int index, long l) {
        // Subtracts the list's one header row (the pull-to-refresh header) to turn the list
        // position into an index into the announcements, so position 1 maps to item 0.
        Message item = AnnounceActivity.getAnnounces(this.activity).get(index - 1);
        Intent intent = new Intent(AnnounceActivity.getActivity(activity), AnnounceInfoActivity.class);
        // Hands the tapped item to the detail screen under the "announceInfo" key.
        intent.putExtra("announceInfo", item);
        this.activity.startActivity(intent);
    }
}
