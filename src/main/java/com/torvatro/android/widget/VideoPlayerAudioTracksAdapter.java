/*
 * Feeds the audio track languages of a VideoPlayerAudioTrackModel into list rows and highlights
 * the row at the selected position. A null model gives an empty list and null items.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvatro.uimodels.stream.AudioTrackLanguageModel;
import com.torvatro.uimodels.stream.VideoPlayerAudioTrackModel;

public class VideoPlayerAudioTracksAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * A row position, not a track id; the default of 0 highlights the first row.
     */
    private int mSelectedItem = 0;

    private VideoPlayerAudioTrackModel mVideoPlayerAudioTrackModel;

    public VideoPlayerAudioTracksAdapter(Context c, VideoPlayerAudioTrackModel videoPlayerAudioTrackModel) {

        mContext = c;
        mVideoPlayerAudioTrackModel = videoPlayerAudioTrackModel;
    }

    @Override
    public int getCount() {
        if (mVideoPlayerAudioTrackModel != null) {
            return mVideoPlayerAudioTrackModel.getCount();

        }
        return 0;
    }

    @Override
    public AudioTrackLanguageModel getItem(int position) {
        if (mVideoPlayerAudioTrackModel != null) {
            return mVideoPlayerAudioTrackModel.getAudioTrack(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AudioTracksListItemView currentView;

        if (convertView == null) {
            currentView = AudioTracksListItemView_.build(mContext);
            // Don't need to set listeners to inner components, since the whole item view is clicked
        } else { // Reusing view
            // The cast assumes each recycled view was created by AudioTracksListItemView_.build
            // above.
            currentView = (AudioTracksListItemView_) convertView;
        }

        // Selection is compared by position, so with mSelectedItem at 2 only the third row is
        // bound as selected.
        currentView.bindView(getItem(position), position == mSelectedItem);

        return currentView;

    }

    /**
     * Only stores the index and calls no notifyDataSetChanged, so rows show the new highlight when
     * they are next bound.
     */
    public void setSelected(int index) {
        mSelectedItem = index;
    }
}
