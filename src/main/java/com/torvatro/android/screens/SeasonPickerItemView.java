/*
 * Text cell for one season-picker item. The constructor sets the font, background, centring,
 * padding, height and text size once. bindModel sets the selected state, width and label each time
 * the view is bound. Clicking calls select() on the bound item model.
 */
package com.torvatro.android.screens;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoFontLibrary;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.SeasonPickerListItemModel;
import com.torvatro.uimodels.model.SeasonPickerListItemType;

public class SeasonPickerItemView extends TivoTextView {
    /**
     * Null until the first bind, which makes the click handler ignore taps on an unbound cell.
     */
    SeasonPickerListItemModel mItemModel;

    public SeasonPickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemModel != null) {
                    mItemModel.select();
                }
            }
        });
        setTypeface(TivoFontLibrary.getRegularFont(getResources()));
        setBackgroundResource(R.drawable.selected_tab_selector);
        setGravity(Gravity.CENTER);
        // The same dimension is used on all four sides.
        setPadding((int) getResources().getDimension(R.dimen.align_two), (int) (getResources().getDimension(R.dimen.align_two)),
                (int) (getResources().getDimension(R.dimen.align_two)), (int) (getResources().getDimension(R.dimen.align_two)));
        setHeight((int) getResources().getDimension(R.dimen.season_picker_item_height));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_size_subtitle));
    }

    public void bindModel(SeasonPickerListItemModel itemModel, boolean isYearType) {
        mItemModel = itemModel;
        // Mirrors the model's selection in the view's selected state, which a state-aware
        // background can reflect.
        this.setSelected(itemModel.isSelected());
        // Width depends only on the picker type, so every cell in one list has the same width.
        setWidth((int) (isYearType ? getResources().getDimension(R.dimen.season_picker_item_year_type_width) :
                getResources().getDimension(R.dimen.season_picker_item_season_type_width)));
        // EXTRA items show the plus-sign string in place of a number; other items show their label
        // value, for example a value of 3 shows as "3".
        if (itemModel.getLabelType() == SeasonPickerListItemType.EXTRA) {
            setText(getResources().getString(R.string.PLUS_SIGN));
        } else {
            setText(String.valueOf(itemModel.getLabelValue()));
        }
    }
}
