/*
 * Seven image shapes as constants with the indexes 0 to 6. getTag maps a constant back to its name
 * by reading __hx_constructs at its index, so PERSON, built with 4, gives "PERSON".
 */
package com.torvatro.shared.util;

/**
 * The image shapes that an image url is asked for in, one for each image type that MdoUtil maps.
 */
public  class ImageUrlType extends haxe.lang.Enum
{
	/**
	 * Only the indexes 0 to 6 have a name in __hx_constructs; getTag on an object built with any
	 * other index throws ArrayIndexOutOfBoundsException.
	 */
	public ImageUrlType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.shared.util.ImageUrlType MOVIE_POSTER = new com.torvatro.shared.util.ImageUrlType(0);
	
	public static final com.torvatro.shared.util.ImageUrlType SHOWCASE_BANNER = new com.torvatro.shared.util.ImageUrlType(1);
	
	public static final com.torvatro.shared.util.ImageUrlType EPISODE_BANNER = new com.torvatro.shared.util.ImageUrlType(2);
	
	public static final com.torvatro.shared.util.ImageUrlType ATMOSPHERIC = new com.torvatro.shared.util.ImageUrlType(3);
	
	public static final com.torvatro.shared.util.ImageUrlType PERSON = new com.torvatro.shared.util.ImageUrlType(4);
	
	public static final com.torvatro.shared.util.ImageUrlType GRID_ICON_MIX = new com.torvatro.shared.util.ImageUrlType(5);
	
	public static final com.torvatro.shared.util.ImageUrlType PARTNER_SOURCE_LOGO = new com.torvatro.shared.util.ImageUrlType(6);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.shared.util.ImageUrlType.__hx_constructs[this.index];
	}
	
	
	/**
	 * The names must follow the indexes above in order, one name per constant.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"MOVIE_POSTER", "SHOWCASE_BANNER", "EPISODE_BANNER", "ATMOSPHERIC", "PERSON", "GRID_ICON_MIX", "PARTNER_SOURCE_LOGO"};
	
}
