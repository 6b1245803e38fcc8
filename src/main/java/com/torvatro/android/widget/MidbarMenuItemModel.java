package com.torvatro.android.widget;

import com.torvatro.android.utils.TivoTextUtils;

import java.util.ArrayList;

import junit.framework.Assert;

/**
 * Data for one midbar entry: title, non-negative id, view type, an optional icon and accessibility
 * text, and its submenu items.
 */
public class MidbarMenuItemModel {

    private String mTitle;
    private int mId;
    /**
     * -1 means "no icon"; hasIconResId depends on this value.
     */
    private int mIconResId = -1;
    private String mContentDescription;
    private MidbarMenuItemViewType mType;
    private ArrayList<MidbarMenuItemModel> mSubmenu;

    public MidbarMenuItemModel(String title, int id, MidbarMenuItemViewType type){
        mTitle = title;
        mId = id;
        // Negative ids are rejected; MidbarMenuItemView treats -1 and -2 as its Cancel and More
        // buttons.
        Assert.assertTrue("id can't be < 0", id >= 0);
        mType = type;
        mSubmenu = new ArrayList<MidbarMenuItemModel>();
    }

    public void setIconResId(int iconResId) {
        mIconResId = iconResId;
    }

    /**
     * @return if this item was setup with an icon
     */
    public boolean hasIconResId() {
        return mIconResId != -1;
    }

    /**
     * @return the id of the icon
     */
    public int getIconResId() {
        return mIconResId;
    }

    public void addSubMenu(MidbarMenuItemModel subMenu) {
        mSubmenu.add(subMenu);
    }

    /**
     * @return if this item has submenu items in it
     */
    public boolean hasSubmenu() {
        return mSubmenu != null && mSubmenu.size() > 0;
    }

    /**
     * Returns the live list, so changes made through it are seen by hasSubmenu.
     */
    public ArrayList<MidbarMenuItemModel> getSubmenu(){
        return mSubmenu;
    }

    public String getTitle(){
        return mTitle;
    }

    public int getId(){
        return mId;
    }

    /**
     * Set a string that will be assigned as a content description to the midbar item for accessibility
     *
     * Different than title in that we might want a more verbose description that makes more sense for accessibility.
     *
     * For example, a title might be 'TV' but we might want the description to be 'TV Shows Menu'
     *
     * @param contentDescription
     */
    public void setContentDescription(final String contentDescription){
        mContentDescription = contentDescription;
    }

    /**
     * @return the content description for this item
     */
    public String getContentDescription(){
        return mContentDescription;
    }

    /**
     * @return true if this item has a content description
     */
    public boolean hasContentDescription(){
        return TivoTextUtils.hasText(mContentDescription);
    }

    public MidbarMenuItemViewType getMenuItemType() {
        return mType;
    }
}
