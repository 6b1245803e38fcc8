package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.PartnerInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Source logo row of the info pane. It builds on the source logo widget of the content package:
 * with icons it shows the live, TV and partner logos; without, the partner source names as text.
 */
public class SourceLogoWidget extends com.torvatro.android.screens.content.SourceLogoWidget
{
    public SourceLogoWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Fills the row from the content's partner info. Earlier children are removed first.
     *
     * @param contentViewModel the content whose sources are shown
     * @param setupIcons true to show logos, false to show the source names as text
     */
    public void setData(ContentViewModel contentViewModel, boolean setupIcons)
    {
        removeAllViews();
        PartnerInfoModel partnerInfoModel = contentViewModel.getPartnerInfoModel();
        if (setupIcons)
        {
            setIcons(partnerInfoModel);
        }
        else if (partnerInfoModel != null && partnerInfoModel.getPartnerSourceCount() > 0)
        {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < partnerInfoModel.getPartnerSourceCount(); i++)
            {
                String name = partnerInfoModel.getSourceName(i);
                if (!TextUtils.isEmpty(name))
                {
                    names.add(name);
                }
            }
            if (!names.isEmpty())
            {
                TivoTextView sourceNames = new TivoTextView(getContext());
                sourceNames.setText(TextUtils.join(", ", names));
                addView(sourceNames);
            }
        }
    }
}
