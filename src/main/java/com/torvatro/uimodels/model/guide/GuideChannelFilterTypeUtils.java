/*
 * Converts between GuideChannelFilterType values and the integers 0 to 5, so a filter can be kept
 * or passed as a plain number and read back. fromInt and toInt use the same table, so
 * toInt(fromInt(n)) returns n for every n from 0 to 5. Numbers outside that range all read back as
 * ALL_CHANNELS, and enum values with no case of their own convert to 0. The class holds no state,
 * and its constructors do no setup.
 */
package com.torvatro.uimodels.model.guide;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class GuideChannelFilterTypeUtils extends HxObject
{
    public GuideChannelFilterTypeUtils()
    {
        __hx_ctor_com_torvatro_uimodels_model_guide_GuideChannelFilterTypeUtils(this);
    }

    /**
     * Skips all setup; __hx_createEmpty uses it to get an instance without running the
     * initializer.
     */
    public GuideChannelFilterTypeUtils(EmptyObject empty)
    {
    }

    /**
     * The argument array is ignored, because the class takes no constructor parameters.
     */
    public static Object __hx_create(Array array)
    {
        return new GuideChannelFilterTypeUtils();
    }

    public static Object __hx_createEmpty()
    {
        return new GuideChannelFilterTypeUtils(EmptyObject.EMPTY);
    }

    /**
     * Nothing to initialize, since the class has no fields.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideChannelFilterTypeUtils(GuideChannelFilterTypeUtils utils)
    {
    }

    /**
     * Never returns null: the result of each case, including the default, is a non-null enum
     * constant.
     */
    public static GuideChannelFilterType fromInt(int i)
    {
        GuideChannelFilterType channelFilter = null;
        switch (i)
        {
            case 0:
                channelFilter = GuideChannelFilterType.ALL_CHANNELS;
                break;
            
            case 1:
                channelFilter = GuideChannelFilterType.RECEIVED_CHANNELS;
                break;
            
            case 2:
                channelFilter = GuideChannelFilterType.FAVORITE_CHANNELS;
                break;
            
            case 3:
                channelFilter = GuideChannelFilterType.STREAMABLE_CHANNELS;
                break;
            
            case 4:
                channelFilter = GuideChannelFilterType.LIVE_TV_APP_CHANNELS;
                break;
            
            case 5:
                channelFilter = GuideChannelFilterType.DIGITAL_AND_RECEIVED_CHANNELS;
                break;
            
            // Any number outside 0 to 5, for example -1 or 6, lands here and yields ALL_CHANNELS,
            // the same value as 0.
            default:
                channelFilter = GuideChannelFilterType.ALL_CHANNELS;
                break;
        }
        
        return channelFilter;
    }

    
    /**
     * Inverse of fromInt, using the same numbering. A null argument throws NullPointerException
     * when the enum switch runs.
     */
    public static int toInt(GuideChannelFilterType channelFilter)
    {
        switch (channelFilter)
        {
            case ALL_CHANNELS:
                return 0;
                
            case RECEIVED_CHANNELS:
                return 1;
                
            case FAVORITE_CHANNELS:
                return 2;
                
            case STREAMABLE_CHANNELS:
                return 3;
                
            case LIVE_TV_APP_CHANNELS:
                return 4;
                
            case DIGITAL_AND_RECEIVED_CHANNELS:
                return 5;
                
            // Reached by any enum constant without its own case above. Such a constant maps to 0,
            // so fromInt reads it back as ALL_CHANNELS.
            default:
                return 0;
        }
    }

}
