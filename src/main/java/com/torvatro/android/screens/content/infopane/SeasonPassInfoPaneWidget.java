package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.uimodels.model.contentmodel.SubscriptionPreviewModel;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionLabel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.OptionType;
import com.torvatro.uimodels.model.wishlist.WishlistPreviewModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.SchedulingUtils;

/**
 * This view is used to handle the look and feel for the season pass info pane.
 */
public class SeasonPassInfoPaneWidget extends AbstractInfoPaneWidget {
    /**
     * The Season Pass top margin, in percent of the screen height, on phones
     */
    private static final int SEASON_PASS_DETAILS_TOP_MARGIN_PHONE = 50;
    /**
     * The Season Pass top margin, in percent of the screen height, on tablets
     */
    private static final int SEASON_PASS_DETAILS_TOP_MARGIN_TABLET = 40;
    /**
     * Help identify whether it is wishlist
     */
    private boolean mIsWishList = false;

    /**
     * The title for the one pass content
     */
    private TivoMultiLineFadeSuffixTextView mTitleTextView;

    /**
     * The start from option value for the one pass content
     */
    private TivoTextView mStartFromOptionValue;

    /**
     * The row for the start from option
     */

    private TableRow mStartFromRow;

    /**
     * The info text for the one pass content
     */
    private TivoTextView mSeriesInfoTextView;

    /**
     * The include option value for the one pass content
     */
    private TivoTextView mIncludeOptionValue;

    /**
     * The row for the include option
     */
    private TableRow mIncludeRow;

    /**
     * The get in hd option value for the one pass content
     */
    private TivoTextView mGetInHdOptionValue;

    /**
     * The row for the get in hd option
     */
    private TableRow mGetInHdRow;

    /**
     * The get in hd option value for the wishlist content
     */
    private TivoTextView mGetInHdOptionWishListValue;

    /**
     * The row for the get in hd wishlist option
     */
    private TableRow mGetInHdWishListRow;

    /**
     * The keep at most option value for the one pass content
     */
    private TivoTextView mKeepAtMostOptionValue;

    /**
     * The row for the keep at most option
     */
    private TableRow mKeepAtMostRow;

    /**
     * The keyword option value for the One Pass wishlist content
     */
    private TivoTextView mKeywordOptionValue;

    /**
     * The row for the keyword option
     */
    private TableRow mKeywordRow;

    /**
     * The title keyword option value for the One Pass wishlist content
     */
    private TivoTextView mTitleKeywordOptionValue;

    /**
     * The row for the title keyword option
     */
    private TableRow mTitleKeywordRow;

    /**
     * The actors value for the One Pass wishlist content
     */
    private TivoTextView mActorsOptionValue;

    /**
     * The row for the actors option
     */
    private TableRow mActorRow;

    /**
     * The directors value for the One Pass wishlist content
     */
    private TivoTextView mDirectorsOptionValue;

    /**
     * The row for the directors option
     */
    private TableRow mDirectorRow;

    /**
     * The categories value for the One Pass wishlist content
     */
    private TivoTextView mCategoriesOptionValue;

    /**
     * The row for the categories option
     */
    private TableRow mCategoryRow;

    /**
     * The keep until option value for the one pass content
     */
    private TivoTextView mKeepUntilOptionValue;

    /**
     * The row for the keep until option
     */
    private TableRow mKeepUntilRow;

    /**
     * The record option value for the one pass content
     */
    private TivoTextView mRecordOptionValue;

    /**
     * The row for the record option
     */
    private TableRow mRecordRow;

    /**
     * The start and stop option value for the one pass content
     */
    private TivoTextView mStartStopOptionValue;

    /**
     * The row for the start and stop option
     */
    private TableRow mStartStopRow;

    /**
     * One pass status textview that shows clean data window status
     */
    private TivoTextView mOnePassStatusTextView;

    /**
     * The rent or buy option value for the one pass content
     */
    private TivoTextView mRentOrBuyOptionValue;

    /**
     * The row for the rent or buy option value
     */
    private TableRow mRentOrBuyRow;

    /**
     * The action icon used for Episodic content one passes
     */
    private ActionIconWidget mActionIconWidget;

    /**
     * Source logo widget for the one pass content
     */
    private SourceLogoWidget mSourceLogoWidget;

    /**
     * Constructor for use when instantiating this class in code
     * 
     * @param context the context
     */
    public SeasonPassInfoPaneWidget(Context context) {
        super(context);
        // init() must follow super() because it inflates into this view and looks up its children.
        // Every constructor does the same.
        init();
    }

    /**
     * Constructor for use when instantiating this class via xml
     * 
     * @param context the context
     * @param attrs the attribute set
     */
    public SeasonPassInfoPaneWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor for use when instantiating this class via xml
     * 
     * @param context the context
     * @param attrs the attribute set
     * @param defStyle the style of the view
     */
    public SeasonPassInfoPaneWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initialize the view
     */
    private void init() {
        // Vertical, so the inflated children stack from top to bottom.
        this.setOrientation(LinearLayout.VERTICAL);
        // inflate the widget
        inflate(mContext, R.layout.season_pass_info_pane_widget, this);

        // The casts assume the layout defines each id with this view type. A missing id leaves the
        // field null, and later calls on it fail.
        mTitleTextView = (TivoMultiLineFadeSuffixTextView) findViewById(R.id.contentTitle);
        mSeriesInfoTextView = (TivoTextView) findViewById(R.id.seriesInfo);
        mActionIconWidget = (ActionIconWidget) findViewById(R.id.actionIconWidget);
        mSourceLogoWidget = (SourceLogoWidget) findViewById(R.id.sourceLogoWidget);

        // One pass season pass related views
        mStartFromOptionValue = (TivoTextView) findViewById(R.id.startFromValue);
        mRentOrBuyOptionValue = (TivoTextView) findViewById(R.id.rentOrBuyValue);
        mGetInHdOptionValue = (TivoTextView) findViewById(R.id.getInHdValue);
        mIncludeOptionValue = (TivoTextView) findViewById(R.id.includeValue);

        mGetInHdOptionWishListValue = (TivoTextView) findViewById(R.id.getInHdWishlistValue);
        mKeepAtMostOptionValue = (TivoTextView) findViewById(R.id.keepAtMostValue);
        mKeepUntilOptionValue = (TivoTextView) findViewById(R.id.keepUntilValue);
        mRecordOptionValue = (TivoTextView) findViewById(R.id.recordValue);

        // One Pass wishlist related views
        mKeywordOptionValue = (TivoTextView) findViewById(R.id.keywordValue);
        mTitleKeywordOptionValue = (TivoTextView) findViewById(R.id.titleKeywordValue);
        mActorsOptionValue = (TivoTextView) findViewById(R.id.actorsValue);
        mDirectorsOptionValue = (TivoTextView) findViewById(R.id.directorValue);
        mCategoriesOptionValue = (TivoTextView) findViewById(R.id.categoryValue);

        mStartStopOptionValue = (TivoTextView) findViewById(R.id.startStopValue);
        mOnePassStatusTextView = (TivoTextView) findViewById(R.id.onePassRecordingStatusTextView);

        // Initialize the tableRows for the season pass
        mStartFromRow = (TableRow) findViewById(R.id.startFromRow);
        mRentOrBuyRow = (TableRow) findViewById(R.id.rentOrBuyRow);
        mIncludeRow = (TableRow) findViewById(R.id.includeRow);
        mGetInHdRow = (TableRow) findViewById(R.id.getInHdRow);
        mGetInHdWishListRow = (TableRow) findViewById(R.id.getInHdWishlistRow);
        mKeepAtMostRow = (TableRow) findViewById(R.id.keepAtMostRow);
        mKeepUntilRow = (TableRow) findViewById(R.id.keepUntilRow);
        mRecordRow = (TableRow) findViewById(R.id.recordRow);
        mKeywordRow = (TableRow) findViewById(R.id.keywordRow);
        mTitleKeywordRow = (TableRow) findViewById(R.id.titleKeywordRow);
        mActorRow = (TableRow) findViewById(R.id.actorsRow);
        mDirectorRow = (TableRow) findViewById(R.id.directorRow);
        mCategoryRow = (TableRow) findViewById(R.id.categoryRow);
        mStartStopRow = (TableRow) findViewById(R.id.startStopRow);
    }

    @Override
    void clearView() {
        // Hides the whole pane. setOnePassValues() makes it visible again on the next setData().
        this.setVisibility(View.GONE);
    }

    @Override
    void setData(ContentViewModel contentViewModel, ContentUtils contentUtils, boolean isMovieInfoPane, IProviderSelectedListener providerSelectedListener) {

        // These fields are kept for later calls. contentViewModel must not be null, because it is
        // dereferenced directly below.
        mProviderSelectedListener = providerSelectedListener;
        mContentViewModel = contentViewModel;
        mContentUtil = contentUtils;

        // Obscured adult content always shows the placeholder title. Otherwise a null title leaves
        // whatever text the view already had.
        if (!mContentViewModel.shouldObscureAdultContent()) {
            if (mContentViewModel.getTitle() != null && mContentViewModel.getTitle().getTitle() != null) {
                mTitleTextView.setText(mContentViewModel.getTitle().getTitle());
            }
        } else {
            mTitleTextView.setText(getContext().getString(R.string.CONTENT_OBSCURED_TITLE));
        }

        // Hide the action buttons and the series info for a team.
        if (mContentViewModel.getContentViewModelType() == ContentViewModelType.TEAM) {
            mActionIconWidget.setVisibility(View.GONE);
            mSeriesInfoTextView.setVisibility(View.GONE);
        } else {
            mContentUtil.setActionButtons(mActionIconWidget, false, true, mProviderSelectedListener);
            // Reads mIsWishList, so setIsWishList() must be called before setData() for the flag
            // to apply here.
            if (!mIsWishList){
                mContentUtil.setMoreInfoLinkAction(mSeriesInfoTextView, null);
            }else{
                mSeriesInfoTextView.setVisibility(View.GONE);
            }
        }

        // Set the source logos
        mContentUtil.setSourceLogos(mSourceLogoWidget, false);

        // setup the one pass information
        setOnePassValues();

        // Finally update the layout to set the margins
        DisplayMetrics displayMetrics = AndroidDeviceUtils.getDeviceDisplayMetrics(getContext());
        // The cast requires this view to already carry LinearLayout.LayoutParams when setData()
        // runs, which means it must sit inside a LinearLayout.
        LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) this.getLayoutParams();
        int seasonPassPaddingToUse = SEASON_PASS_DETAILS_TOP_MARGIN_TABLET;
        if(AndroidDeviceUtils.isPhoneUi(getContext())){
            seasonPassPaddingToUse = SEASON_PASS_DETAILS_TOP_MARGIN_PHONE;
        }
        // The top margin is a percentage of the screen height. The multiply comes before the
        // divide so integer division does not truncate the percentage to 0. For example, a 1920 px
        // phone screen gives 1920 * 50 / 100 = 960 px, and a 1600 px tablet screen gives 1600 * 40
        // / 100 = 640 px.
        layout.setMargins( 
            AndroidDeviceUtils.getDimension(mContext, R.dimen.season_info_pane_side_margin), // Side
            displayMetrics.heightPixels * seasonPassPaddingToUse / 100, // Top
            0, 
            AndroidDeviceUtils.getDimension(mContext, R.dimen.season_info_pane_bottom_margin) // Bottom
        );
        this.setLayoutParams(layout);
    }

    /**
     * Setup the view to display information for the one pass season pass
     */
    private void setOnePassValues() {
        // The pane is shown even when no preview model exists. In that case every row keeps its
        // previous state.
        this.setVisibility(View.VISIBLE);

        SubscriptionPreviewModel subscriptionPreviewModel = mContentViewModel.createSubscriptionPreviewModel();
        if (subscriptionPreviewModel != null) {

            // Show START_FROM_YEAR if available, otherwise START_FROM_SEASON
            OptionItemModel startFromYearOptionModel = subscriptionPreviewModel.getOptionByOptionListType(OptionListType.START_FROM_YEAR);
            // Both start-from types map to the same row, so only one of them fills it. Year wins
            // when present.
            if (startFromYearOptionModel != null) {
                // Setup and show Start From Year row
                setRecordingOptionValue(mStartFromOptionValue, OptionListType.START_FROM_YEAR, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.START_FROM_YEAR));
            } else {
                // Setup and show Start From Season row
                setRecordingOptionValue(mStartFromOptionValue, OptionListType.START_FROM_SEASON, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.START_FROM_SEASON));
            }

            // Setup and show the rent or buy row
            setRecordingOptionValue(mRentOrBuyOptionValue, OptionListType.COST, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.COST));

            // Setup and show include row
            OptionItemModel includeOptionItemModel = subscriptionPreviewModel.getOptionByOptionListType(OptionListType.INCLUDE);
            // A streaming-only One Pass returns here, after the start-from and rent-or-buy rows
            // are already set. The listed rows are hidden, and the status text is left as it was.
            if(includeOptionItemModel != null
                    && includeOptionItemModel.getOptionType() == OptionType.LABLE_VALUE 
                    && includeOptionItemModel.getLabelValue() == OptionLabel.INCLUDE_STREAMING_ONLY){
                // Hide all other option rows for a streaming only one pass
                mIncludeRow.setVisibility(View.GONE);
                mGetInHdRow.setVisibility(View.GONE);
                mGetInHdWishListRow.setVisibility(View.GONE);
                mKeepAtMostRow.setVisibility(View.GONE);
                mKeepUntilRow.setVisibility(View.GONE);
                mRecordRow.setVisibility(View.GONE);
                mKeywordRow.setVisibility(View.GONE);
                mTitleKeywordRow.setVisibility(View.GONE);
                mActorRow.setVisibility(View.GONE);
                mDirectorRow.setVisibility(View.GONE);
                mCategoryRow.setVisibility(View.GONE);
                mStartStopRow.setVisibility(View.GONE);
                return;
            }
            
            // Each call from here on hides its row when the option is missing or renders as empty
            // text.
            setRecordingOptionValue(mIncludeOptionValue, OptionListType.INCLUDE, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.INCLUDE));


            // Handle the get in HD value
            setRecordingOptionValue(mGetInHdOptionValue, OptionListType.GET_IN_HD_ONEPASS,  subscriptionPreviewModel.getOptionByOptionListType(OptionListType.GET_IN_HD_ONEPASS));

            // Handle the get in HD wishlist value
            setRecordingOptionValue(mGetInHdOptionWishListValue, OptionListType.GET_IN_HD_WISHLIST, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.GET_IN_HD_WISHLIST));

            // Setup and show keep at most row
            setRecordingOptionValue(mKeepAtMostOptionValue, OptionListType.KEEP_AT_MOST, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.KEEP_AT_MOST));

            // Setup and show keep until row
            setRecordingOptionValue(mKeepUntilOptionValue, OptionListType.KEEP_UNTIL, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.KEEP_UNTIL));

            // Setup and show the record row
            setRecordingOptionValue(mRecordOptionValue, OptionListType.RECORD_TYPE, subscriptionPreviewModel.getOptionByOptionListType(OptionListType.RECORD_TYPE));

            // Wishlist fields have no entry in getTableRowForOptionType(), so they use the
            // overload that takes the row directly. For other models these rows are not touched
            // and keep their previous visibility.
            if(subscriptionPreviewModel instanceof WishlistPreviewModel ) {
                // setup and show the keyword value
                setRecordingOptionValue(mKeywordOptionValue, mKeywordRow, ((WishlistPreviewModel)subscriptionPreviewModel).getWishlistKeywoardsAsString());

                // setup and show the title keyword value
                setRecordingOptionValue(mTitleKeywordOptionValue, mTitleKeywordRow, ((WishlistPreviewModel)subscriptionPreviewModel).getWishlistTitleKeywoardsAsString());

                // setup and show the actors value
                setRecordingOptionValue(mActorsOptionValue, mActorRow, ((WishlistPreviewModel)subscriptionPreviewModel).getWishlistActorsAsString());

                // setup and show the directors value
                setRecordingOptionValue(mDirectorsOptionValue, mDirectorRow, ((WishlistPreviewModel)subscriptionPreviewModel).getWishlistDirectorsAsString());

                // setup and show the categories value
                setRecordingOptionValue(mCategoriesOptionValue, mCategoryRow, ((WishlistPreviewModel)subscriptionPreviewModel).getWishlistCategoriesAsString());

            }

            // Setup and show the start and stop recording row
            if (subscriptionPreviewModel.getOptionByOptionListType(OptionListType.START_RECORDING) != null
                    && subscriptionPreviewModel.getOptionByOptionListType(OptionListType.STOP_RECORDING) != null) {
                // Runs only when both the start and stop options exist. If either is missing, the
                // start/stop row is left as it was rather than hidden.
                String startRecordingValue = SchedulingUtils.getStringForRecordingOptionsType(getContext(), OptionListType.START_RECORDING,
                        subscriptionPreviewModel.getOptionByOptionListType(OptionListType.START_RECORDING));

                String stopRecordingValue = SchedulingUtils.getStringForRecordingOptionsType(getContext(), OptionListType.STOP_RECORDING,
                        subscriptionPreviewModel.getOptionByOptionListType(OptionListType.STOP_RECORDING));

                // The format takes the start value first, then the stop value.
                String textToShow = String.format(getResources().getString(R.string.MANAGE_ONEPASS_CDW_START_STOP_VALUE_FORMAT), startRecordingValue,
                        stopRecordingValue);
                String accessibilityTextToShow = String.format(getResources().getString(R.string.ACCESSIBILITY_MANAGE_ONEPASS_CDW_START_STOP_VALUE_FORMAT),
                        startRecordingValue, stopRecordingValue);

                // START_RECORDING selects the start/stop row it shares with STOP_RECORDING.
                setRecordingOptionValue(mStartStopOptionValue, OptionListType.START_RECORDING, textToShow);
                mStartStopOptionValue.setContentDescription(accessibilityTextToShow);
            }

            // Setup and show the clean data status information
            if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() != UiMessageType.NON_TIVO) {
                // Both count options are dereferenced without a null check, so the preview model
                // must supply them here.
                int willRecord = subscriptionPreviewModel.getOptionByOptionListType(OptionListType.WILL_RECORD_COUNT).getIntValue();
                int notRecord = subscriptionPreviewModel.getOptionByOptionListType(OptionListType.CONFLICT_COUNT).getIntValue();

                // Negative counts are shown as 0; for example, a willRecord of -1 becomes 0.
                if (willRecord < 0){
                    willRecord = 0;
                }

                if (notRecord < 0){
                    notRecord = 0;
                }

                String textToShow = String.format(getResources().getString(R.string.MANAGE_ONEPASS_CDW_STATUS_FORMAT), willRecord, notRecord);
                String accessibilityTextToShow = String.format(getResources().getString(R.string.ACCESSIBILITY_MANAGE_ONEPASS_CDW_STATUS_FORMAT), willRecord, notRecord);
                mOnePassStatusTextView.setText(textToShow);
                mOnePassStatusTextView.setContentDescription(accessibilityTextToShow);
                mOnePassStatusTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set the value for a recording option
     * 
     * @param textView the text view to set the value on
     * @param optionListType the option list type of the text view
     * @param optionItemModel the option item model
     */
    private void setRecordingOptionValue(TivoTextView textView, OptionListType optionListType, OptionItemModel optionItemModel) {

        // A missing option is passed on as "", which hides its row.
        if (optionItemModel != null) {
            String value = SchedulingUtils.getStringForRecordingOptionsType(this.getContext(), optionListType, optionItemModel);
            setRecordingOptionValue(textView, optionListType, value);
        } else {
            setRecordingOptionValue(textView, optionListType, "");
        }
    }

    /**
     * Set the value for a recording option
     * 
     * @param textView the text view to set the value on
     * @param optionListType the option list type of the text view
     * @param optionValue the option value
     */
    private void setRecordingOptionValue(TivoTextView textView, OptionListType optionListType, String optionValue) {

        // May be null for a type without a row. The text is then still set, but no row visibility
        // changes.
        TableRow row = getTableRowForOptionType(optionListType);

        // An empty value hides the row but leaves the old text in the view.
        if (!TextUtils.isEmpty(optionValue)) {
            textView.setText(optionValue);
            if (row != null) {
                row.setVisibility(View.VISIBLE);
            }
        } else if (row != null) {
            row.setVisibility(View.GONE);
        }
    }

    /**
     * Information needed for knowing if there is One Pass Wishlist content
     */
    public void setIsWishList(boolean isWishList) {
        // Must be called before setData(), which reads this flag.
        mIsWishList = isWishList;
    }

    /**
     * Retrieve the TableRow that contains the option value for the specified option list type
     * 
     * @param optionListType the option list type
     * @return the table row or null
     */
    private TableRow getTableRowForOptionType(OptionListType optionListType) {
        TableRow row = null;

        // Paired types share one row: the two start-from types, and start and stop recording.
        switch (optionListType) {
        case START_FROM_YEAR:
        case START_FROM_SEASON:
            row = mStartFromRow;
            break;
        case COST:
            row = mRentOrBuyRow;
            break;
        case INCLUDE:
            row = mIncludeRow;
            break;
        case GET_IN_HD_ONEPASS:
            row = mGetInHdRow;
            break;
        case GET_IN_HD_WISHLIST:
            row = mGetInHdWishListRow;
            break;
        case KEEP_AT_MOST:
            row = mKeepAtMostRow;
            break;
        case KEEP_UNTIL:
            row = mKeepUntilRow;
            break;
        case RECORD_TYPE:
            row = mRecordRow;
            break;
        case START_RECORDING:
        case STOP_RECORDING:
            row = mStartStopRow;
            break;
        default:
            // Any other type has no row here. It is reported through ErrorUtils, and null is
            // returned.
            String message = "The textView for the OptionListType wasn't found " + optionListType;
            ErrorUtils.onIllegalArgument(message);
            break;
        }
        return row;
    }

    /**
     * Set the value for a recording option
     * 
     * @param textView the text view to set the value on
     * @param containerRow the row containing the text view
     * @param optionValue the option value
     */
    private void setRecordingOptionValue(TivoTextView textView, TableRow containerRow, String optionValue) {
        // Same rule as the option-type overload, except that the row is given directly.
        if (!TextUtils.isEmpty(optionValue)) {
            textView.setText(optionValue);
            if (containerRow != null) {
                containerRow.setVisibility(View.VISIBLE);
            }
        } else if (containerRow != null) {
            containerRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void reset() {
        // Nothing to reset
    }
}
