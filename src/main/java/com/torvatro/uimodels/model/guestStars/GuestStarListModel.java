/*
 * List of credit items read by position, with getCount giving the size.
 */
package com.torvatro.uimodels.model.guestStars;

import com.torvatro.uimodels.model.CreditItemModel;

import haxe.lang.IHxObject;

public interface GuestStarListModel extends IHxObject {
    
    int getCount();
    CreditItemModel getListItem(int index) ;
}
