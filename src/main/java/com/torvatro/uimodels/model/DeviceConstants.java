package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Preference keys stored per body. setBodyConfig puts the body id in front of them, so each DVR
 * keeps its own entry, for example body id followed by "GuideEndTime". INVALID_TIME_OFFSET (-1)
 * marks that no reliable offset is known.
 */
public class DeviceConstants extends HxObject
{
    public DeviceConstants(EmptyObject empty){}
    
    public  DeviceConstants()
    {
        {
        }
        
    }
    
    
    // preference id for dvr local time offset
    public static  String DVR_LOCAL_TIME_OFFSET = "DvrLocalTimeOffset";
    
    // preference id for supported CheckedOnePass
    public static  String CHECKED_ONE_PASS_SUPPORT = "CheckedOnePassSupport";
    
    // preference id for supported OnePass
    public static  String ONE_PASS_SUPPORT = "OnePassSupport";
    
    // preference id for TiVo Service end time of the guide
    public static  String GUIDE_ENDTIME = "GuideEndTime";
    
    // default value of dvr local time offset
    public static  int INVALID_TIME_OFFSET = -1;
    
    // default name of settings list
    public static  String SETTINGS_VIDEO_PARTNERS_LIST_NAME = "settings";
    
    
    public static  Object __hx_create(Array arr)
    {
        return new DeviceConstants();
    }
    
    public static  Object __hx_createEmpty()
    {
        return new DeviceConstants(((EmptyObject) (EmptyObject.EMPTY) ));
    }
    
    public static  void __hx_ctor_com_torvatro_uimodels_model_DeviceConstants(DeviceConstants constants)
    {
    }
    
    
}
