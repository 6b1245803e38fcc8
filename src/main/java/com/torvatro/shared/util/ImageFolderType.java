/*
 * Five folder kinds as singleton constants built with the indexes 0 to 4. getTag turns a
 * constant's index back into its name through __hx_constructs, so RECENTLY_DELETED, built with 0,
 * answers "RECENTLY_DELETED".
 */
package com.torvatro.shared.util;

/**
 * The My Shows folder kinds that have a folder image of their own.
 */
public  class ImageFolderType extends haxe.lang.Enum
{
	public ImageFolderType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.shared.util.ImageFolderType RECENTLY_DELETED = new com.torvatro.shared.util.ImageFolderType(0);
	
	public static final com.torvatro.shared.util.ImageFolderType SUGGESTION = new com.torvatro.shared.util.ImageFolderType(1);
	
	public static final com.torvatro.shared.util.ImageFolderType HD = new com.torvatro.shared.util.ImageFolderType(2);
	
	public static final com.torvatro.shared.util.ImageFolderType MOVIES_ON_DEMAND = new com.torvatro.shared.util.ImageFolderType(3);
	
	public static final com.torvatro.shared.util.ImageFolderType NOT_CURRENTLY_AVAILABLE = new com.torvatro.shared.util.ImageFolderType(4);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.shared.util.ImageFolderType.__hx_constructs[this.index];
	}
	
	
	/**
	 * Position i must hold the name of the constant whose index is i. A new constant takes the
	 * next index, and its name goes at that same position.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"RECENTLY_DELETED", "SUGGESTION", "HD", "MOVIES_ON_DEMAND", "NOT_CURRENTLY_AVAILABLE"};
	
}
