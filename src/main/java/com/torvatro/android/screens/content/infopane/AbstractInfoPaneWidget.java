/*
 * Abstract base for info pane layouts, holding the content model, content utilities,
 * provider-selection listener and context that subclasses read. Each constructor passes straight
 * to the matching LinearLayout constructor and records the context. Subclasses supply clearView,
 * reset and setData; clearView and setData are package-private, so only classes in this package
 * can call them through this type.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;

public abstract class AbstractInfoPaneWidget extends LinearLayout
{
    /**
     * Filled by subclass implementations of setData and cleared by their reset.
     */
    protected ContentViewModel mContentViewModel;
    protected ContentUtils mContentUtil;
    protected IProviderSelectedListener mProviderSelectedListener;
    protected Context mContext;

    public AbstractInfoPaneWidget(Context context)
    {
        super(context);
        // Kept so subclasses can reach the context without calling getContext.
        mContext = context;
    }

    public AbstractInfoPaneWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
    }

    public AbstractInfoPaneWidget(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Clears views
     */
    abstract void clearView();

    /**
     * Resets variables.
     */
    public abstract void reset();

    /**
     * Sets the data in the InfoPane
     */
    abstract void setData(ContentViewModel contentViewModel, ContentUtils content, boolean isDeviceReachable, IProviderSelectedListener providerSelectedListener);

}
