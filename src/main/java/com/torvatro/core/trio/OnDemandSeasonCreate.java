// Trio struct "onDemandSeasonCreate" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Its create helper prepares a list field as well as the two required arguments.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandSeasonCreate extends TrioObject
{
	public static String STRUCT_NAME = "onDemandSeasonCreate";
	public static int STRUCT_NUM = 7565;
	// Registers collectionId 165, episodeGuideType 244, householdId 64 and seasonNumber 318.
	public static boolean initialized = TrioObjectRegistry.register("onDemandSeasonCreate", STRUCT_NUM, OnDemandSeasonCreate.class, "L165collectionId G244episodeGuideType K64householdId l318seasonNumber");
	public OnDemandSeasonCreate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandSeasonCreate(this); }
	public OnDemandSeasonCreate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandSeasonCreate(OnDemandSeasonCreate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Fills 165 and 244 from the arguments and puts a fresh empty Array under 318, so seasonNumber
	// holds a list rather than being unset. householdId at 64 is left unset. Each call gets its
	// own Array, so two instances never share one.
	public static OnDemandSeasonCreate create(Id collectionId, EpisodeGuideType episodeGuideType) { OnDemandSeasonCreate me = new OnDemandSeasonCreate(); me.mFields.set(165, (Object) collectionId); me.mFields.set(244, (Object) episodeGuideType); me.mFields.set(318, (Object) new haxe.root.Array<Object>()); return me; }
	public static Object __hx_createEmpty() { return new OnDemandSeasonCreate(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the result lacks the fields create sets.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandSeasonCreate(); }
}
