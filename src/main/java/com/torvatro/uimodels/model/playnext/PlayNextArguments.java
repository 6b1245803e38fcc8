package com.torvatro.uimodels.model.playnext;

/**
 * What play-next needs to pick the show after the current one: the OnePass view order, the team
 * or mix the content came from, the DVR that streams it and whether it is walled-garden content.
 * A content view model owns one and the list items fill it in before playback.
 */
public class PlayNextArguments extends haxe.lang.HxObject
{
	public PlayNextArguments(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PlayNextArguments()
	{
		com.torvatro.uimodels.model.playnext.PlayNextArguments.__hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextArguments(this);
	}
	
	
	/**
	 * Starts with no view type, team, mix or host, and not walled-garden.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextArguments(com.torvatro.uimodels.model.playnext.PlayNextArguments __hx_this)
	{
		__hx_this.isWalledGarden = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.playnext.PlayNextArguments(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.playnext.PlayNextArguments();
	}
	
	
	public com.torvatro.uimodels.model.myshows.OnePassViewType viewType;
	
	public com.torvatro.core.trio.Id teamId;
	
	public com.torvatro.core.trio.Id mixId;
	
	public java.lang.String streamHostName;
	
	public java.lang.String hostBodyId;
	
	public boolean isWalledGarden;
	
	/**
	 * True when other holds the same view type, team, mix, host and walled-garden flag; a null
	 * other is never equal.
	 */
	public boolean isEqual(com.torvatro.uimodels.model.playnext.PlayNextArguments other)
	{
		if (other == null)
		{
			return false;
		}
		
		return ( ( this.viewType == other.viewType ) && com.torvatro.uimodels.model.playnext.PlayNextArguments.idEquals(this.teamId, other.teamId) && com.torvatro.uimodels.model.playnext.PlayNextArguments.idEquals(this.mixId, other.mixId) && haxe.lang.Runtime.valEq(this.streamHostName, other.streamHostName) && haxe.lang.Runtime.valEq(this.hostBodyId, other.hostBodyId) && ( this.isWalledGarden == other.isWalledGarden ) );
	}
	
	
	public static boolean idEquals(com.torvatro.core.trio.Id a, com.torvatro.core.trio.Id b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		
		return a.isEqual(b);
	}
	
	
}
