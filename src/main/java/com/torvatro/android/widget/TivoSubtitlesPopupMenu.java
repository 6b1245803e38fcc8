package com.torvatro.android.widget;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torvatro.android.R;
import com.torvatro.android.screens.videoplayer.ISubtitleSelectionListener;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;

import java.util.List;

/**
 * Pop up menu for selecting a subtitles.
 *
 */
public class TivoSubtitlesPopupMenu extends PopupWindow {

    private ISubtitleSelectionListener mSubtitleSelectionListener;
    private ListView mListView;
    private View mAnchor;
    private View mLayout;
    private TivoSubtitlesPopupMenuAdapter mAdapter;

    /**
     * Initialization
     * @param listener - return callback to call in case of selection
     * @param anchor - will be attached to this view
     * @param subtitles - this list will be displayed as subtitles
     * @param currentAssetIndex - asset index shown as checked initially
     */
    public TivoSubtitlesPopupMenu(ISubtitleSelectionListener listener, View anchor, final List<AssetSubtitleModel> subtitles,
                                  int currentAssetIndex) {
        // currentAssetIndex is an asset index, not a list position; selections report asset
        // indices too.
        super(anchor.getContext());

        // listing the used views ////////////
        mSubtitleSelectionListener = listener;
        mLayout = View.inflate(anchor.getContext(), R.layout.subtitles_popup_menu, null);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(anchor.getContext().getResources().getColor(R.color.DROP_DOWN_MENU_BACKGROUND)));
        mListView = (ListView) mLayout.findViewById(R.id.subtitlesList);

        // set default values of variables /////
        mAnchor = anchor;

        // show properties of the dialog  ///////////////////////////////
        mAdapter = new TivoSubtitlesPopupMenuAdapter(mAnchor.getContext(), subtitles, currentAssetIndex);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long itemId) {
                // position indexes subtitles directly because the adapter is built from the same
                // list. The listener is told before the check mark moves and the popup closes.
                mSubtitleSelectionListener.onSubtitleChanged(subtitles.get(position).getAssetIndex());
                mAdapter.setCheckedAssetIndex(subtitles.get(position).getAssetIndex());
                dismiss();
            }
        });
        setContentView(mLayout);
        // Focus lets the list take key navigation.
        setFocusable(true);
    }

    /**
     * show the menu
     */
    public void show() {

        // display the menu above the anchor view, aligned with its right edge //
        int[] location = new int[2];
        // Window coordinates are compared with display size below, so the limits hold when the
        // window fills the display.
        mAnchor.getLocationInWindow(location);

        DisplayMetrics metrics = mAnchor.getContext().getResources().getDisplayMetrics();

        int offset = mAnchor.getContext().getResources().getDimensionPixelSize(R.dimen.align_ninety_six);
        // First holds the space below the anchor's top. The height limit is then location[1] -
        // offset. Example: display 1920, anchor top 1500, height 100, offset 50 gives 420 below
        // and a limit of 1450.
        int heightMeasureSpec = metrics.heightPixels - location[1];
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels - (offset + heightMeasureSpec), View.MeasureSpec.AT_MOST);
        // The width limit equals the anchor's right edge, location[0] + width. An anchor at x 900
        // with width 100 allows up to 1000 px.
        int widthOffset = (metrics.widthPixels - location[0] - mAnchor.getWidth());
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels - widthOffset, View.MeasureSpec.AT_MOST);

        mLayout.measure(widthMeasureSpec, heightMeasureSpec);
        setHeight(mLayout.getMeasuredHeight());
        setWidth(mLayout.getMeasuredWidth());

        // Right edges align and the popup's bottom sits on the anchor's top.
        int offsetWidth = location[0]-mLayout.getMeasuredWidth()+mAnchor.getWidth();
        int offsetHeight = location[1]- mLayout.getMeasuredHeight();
        showAtLocation(mAnchor, Gravity.NO_GRAVITY, offsetWidth, offsetHeight);
    }
}
