/*
 * Item contract for a subscribed collection search result: a title, a movie flag with a year, and
 * event logging on selection. It also takes on the content-provider and adult-content obscuring
 * contracts of the interfaces it extends.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;

import haxe.lang.IHxObject;

public abstract interface  SubscribedCollectionSearchListItemModel extends IHxObject, IContentProviderModel, ParentalControlObscureAdultContent
{
    public abstract String  getTitle();
    
    
    public abstract boolean  isMovie();
    
    
    public abstract int  getMovieYear();
    
    
    public abstract void  logItemSelectedEvent();
    
    
}
