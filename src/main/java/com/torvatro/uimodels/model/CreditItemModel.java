/*
 * One credit entry: its person and role, full and character names, a header, and an image given as
 * a URL or a ContentImageModel for a requested width and height.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.explore.CastAndCrewHeader;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.person.PersonRole;

import haxe.lang.IHxObject;

public interface CreditItemModel extends IHxObject
{
    PersonModel getPersonModel();
    
    PersonRole getPersonRole();
    
    String getImageUrl(int width, int height);
    
    ContentImageModel getContentImageModel(int width, int height);
    
    String getFullName();
    
    String getCharacterName();
    
    CastAndCrewHeader getHeader();
    
}
