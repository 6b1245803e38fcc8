/*
 * Feeds the audio tracks of an AudioTrackListModel to a list view. Each row is a generated
 * AudioTracksListItemView_ that is built once and then rebound to the track at whatever position
 * it is reused for.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvatro.uimodels.stream.AudioTrackInfoModel;
import com.torvatro.uimodels.stream.AudioTrackListModel;

public class AudioTracksAdapter extends BaseAdapter {
    private Context mContext;
    private AudioTrackListModel mAudioTrackListModel;

    public AudioTracksAdapter(Context context, AudioTrackListModel audioTrackListModel) {
        this.mContext = context;
        this.mAudioTrackListModel = audioTrackListModel;
    }

    @Override
    public int getCount() {
        // A null model gives zero rows, so the list is simply empty.
        int count = 0;
        if (mAudioTrackListModel != null) {
            count = mAudioTrackListModel.getCount();
        }
        return count;
    }

    @Override
    public AudioTrackInfoModel getItem(int position) {
        // Returns null when there is no model; bindView ignores a null item, so the row keeps its
        // old content.
        AudioTrackInfoModel audioTrackInfoModel = null;
        if (mAudioTrackListModel != null) {
            audioTrackInfoModel = mAudioTrackListModel.getAudioTrackInfo(position);
        }
        return audioTrackInfoModel;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order, not track identity.
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        AudioTracksListItemView view;
        if (null == itemView) {
            view = AudioTracksListItemView_
                        .build(mContext);
        } else {
            // Recycled rows are cast to the generated subclass, so any view handed back here must
            // have come from AudioTracksListItemView_.build.
            view = (AudioTracksListItemView_) itemView;
        }
        view.bindView(getItem(position));

        return view;
    }

}
