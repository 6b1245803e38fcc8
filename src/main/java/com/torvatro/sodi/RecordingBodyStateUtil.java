/*
 * Maps the three sodi RecordingBodyState values to the strings "complete", "inProgress" and
 * "scheduled" and back again, using one static EnumValueMap that the static initializer fills.
 */
package com.torvatro.sodi;

import haxe.lang.HxObject;

public class RecordingBodyStateUtil extends HxObject
{
	/**
	 * Instances carry no state; every member that does work is static.
	 */
	public RecordingBodyStateUtil()
	{
		RecordingBodyStateUtil.__hx_ctor_com_torvatro_sodi_RecordingBodyStateUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_sodi_RecordingBodyStateUtil(com.torvatro.sodi.RecordingBodyStateUtil __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.sodi.RecordingBodyStateUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.sodi.RecordingBodyStateUtil();
	}
	
	
	public RecordingBodyStateUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Scans the three keys and returns the one whose string equals s exactly. "inProgress" yields
	 * RECORDINGBODYSTATE_inProgress, while "in_progress" or null matches nothing and returns null.
	 */
	public static com.torvatro.sodi.RecordingBodyState fromString(java.lang.String s)
	{
		java.lang.Object keys = RecordingBodyStateUtil.map.keys();
		while (( haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)) )) {
			com.torvatro.sodi.RecordingBodyState enumv = ( (com.torvatro.sodi.RecordingBodyState) (haxe.lang.Runtime.callField(keys, "next", null)) );
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(RecordingBodyStateUtil.map.get(enumv)), s)) {
				return enumv;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Direct map lookup, the inverse of fromString for the three mapped values.
	 */
	public static java.lang.String toString(com.torvatro.sodi.RecordingBodyState enumv)
	{
		return haxe.lang.Runtime.toString(RecordingBodyStateUtil.map.get(enumv));
	}
	
	
	public static haxe.ds.EnumValueMap<com.torvatro.sodi.RecordingBodyState, java.lang.String> map;
	static 
	{
		// The map must be filled before either lookup runs; the static initializer ensures this on
		// first use of the class.
		com.torvatro.sodi.RecordingBodyStateUtil.map = new haxe.ds.EnumValueMap<com.torvatro.sodi.RecordingBodyState, java.lang.String>();
		RecordingBodyStateUtil.map.set(com.torvatro.sodi.RecordingBodyState.RECORDINGBODYSTATE_complete, "complete");
		RecordingBodyStateUtil.map.set(com.torvatro.sodi.RecordingBodyState.RECORDINGBODYSTATE_inProgress, "inProgress");
		RecordingBodyStateUtil.map.set(com.torvatro.sodi.RecordingBodyState.RECORDINGBODYSTATE_scheduled, "scheduled");
	}
	
	
}
