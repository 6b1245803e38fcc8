package com.torvatro.uimodels.model.watchvideo;

/**
 * The trick-play speeds that the content forbids, and whether jumping (skip) is forbidden.
 * TrickplayRestrictionsCast_Impl_ builds it from an offer, a session, the streaming restrictions
 * or a SeaChange asset.
 */
public class TrickplayRestrictions extends haxe.lang.HxObject
{
	public TrickplayRestrictions(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TrickplayRestrictions()
	{
		com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions.__hx_ctor_com_torvatro_uimodels_model_watchvideo_TrickplayRestrictions(this);
	}
	
	
	/**
	 * Starts with no restricted speed and jumping allowed.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_TrickplayRestrictions(com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions __hx_this)
	{
		__hx_this.restrictedSpeeds = new haxe.root.Array<com.torvatro.uimodels.model.watchvideo.TrickPlaySpeed>(new com.torvatro.uimodels.model.watchvideo.TrickPlaySpeed[]{});
		__hx_this.isJumpRestricted = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions();
	}
	
	
	public haxe.root.Array<com.torvatro.uimodels.model.watchvideo.TrickPlaySpeed> restrictedSpeeds;
	
	public boolean isJumpRestricted;
	
}
