package com.torvatro.uimodels.common;

/**
 * Title, subtitle and movie year of one item, filled by the list and content models through the
 * setters. The movie year is kept as the number set and read back as a string; it stays null until
 * a year above 0 is set, which is how the screens tell a movie year from none.
 */
public class TivoTitleModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.common.TivoTitleModel
{
	public TivoTitleModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TivoTitleModelImpl()
	{
		com.torvatro.uimodels.common.TivoTitleModelImpl.__hx_ctor_com_torvatro_uimodels_common_TivoTitleModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_common_TivoTitleModelImpl(com.torvatro.uimodels.common.TivoTitleModelImpl __hx_this)
	{
		__hx_this.mTitle = "";
		__hx_this.mSubtitle = null;
		__hx_this.mMovieYear = null;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.common.TivoTitleModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.common.TivoTitleModelImpl();
	}
	
	
	public java.lang.String mTitle;
	
	public java.lang.String mSubtitle;
	
	public java.lang.String mMovieYear;
	
	public void setTitle(java.lang.String title)
	{
		this.mTitle = title;
	}
	
	
	public void setSubtitle(java.lang.String subtitle)
	{
		this.mSubtitle = subtitle;
	}
	
	
	public void setMovieYear(int movieYear)
	{
		// The models pass 0 for "no year" (a series, or a movie whose year is unknown).
		this.mMovieYear = ( movieYear > 0 ) ? haxe.root.Std.string(movieYear) : null;
	}
	
	
	public java.lang.String getTitle()
	{
		return this.mTitle;
	}
	
	
	public java.lang.String getSubtitle()
	{
		return this.mSubtitle;
	}
	
	
	public java.lang.String getMovieYear()
	{
		return this.mMovieYear;
	}
	
	
	/**
	 * The format names the title as %1$s and the subtitle as %2$s. Without a subtitle the title
	 * alone is returned, whatever the format.
	 */
	public java.lang.String getFormattedTitleSubtitle(java.lang.String format)
	{
		if (( ( this.mSubtitle == null ) || ( this.mSubtitle.length() == 0 ) || ( format == null ) ))
		{
			return this.mTitle;
		}
		
		return haxe.root.StringTools.replace(haxe.root.StringTools.replace(format, "%1$s", this.mTitle), "%2$s", this.mSubtitle);
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mTitle":
				return this.mTitle;
			case "mSubtitle":
				return this.mSubtitle;
			case "mMovieYear":
				return this.mMovieYear;
			case "setTitle":
			case "setSubtitle":
			case "setMovieYear":
			case "getTitle":
			case "getSubtitle":
			case "getMovieYear":
			case "getFormattedTitleSubtitle":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "setTitle":
				this.setTitle(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "setSubtitle":
				this.setSubtitle(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "setMovieYear":
				this.setMovieYear(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "getTitle":
				return this.getTitle();
			case "getSubtitle":
				return this.getSubtitle();
			case "getMovieYear":
				return this.getMovieYear();
			case "getFormattedTitleSubtitle":
				return this.getFormattedTitleSubtitle(haxe.lang.Runtime.toString(dynargs.__get(0)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mTitle":
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;
			case "mSubtitle":
				this.mSubtitle = haxe.lang.Runtime.toString(value);
				return value;
			case "mMovieYear":
				this.mMovieYear = haxe.lang.Runtime.toString(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mMovieYear");
		baseArr.push("mSubtitle");
		baseArr.push("mTitle");
		super.__hx_getFields(baseArr);
	}
	
	
}
