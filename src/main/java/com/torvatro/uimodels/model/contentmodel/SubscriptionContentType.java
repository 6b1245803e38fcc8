/*
 * Names the three kinds of thing a subscription can follow (a collection, a team or a mix) as Haxe
 * enum constants, each built once as a static instance.
 */
package com.torvatro.uimodels.model.contentmodel;

/**
 * Kind of subscription a content sequencer follows.
 * Each constant's index is its position in __hx_constructs.
 */
public  class SubscriptionContentType extends haxe.lang.Enum
{
	/**
	 * The index must lie between 0 and 2 for getTag to find a tag.
	 */
	public SubscriptionContentType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.contentmodel.SubscriptionContentType COLLECTION = new com.torvatro.uimodels.model.contentmodel.SubscriptionContentType(0);

	public static final com.torvatro.uimodels.model.contentmodel.SubscriptionContentType TEAM = new com.torvatro.uimodels.model.contentmodel.SubscriptionContentType(1);

	public static final com.torvatro.uimodels.model.contentmodel.SubscriptionContentType MIX = new com.torvatro.uimodels.model.contentmodel.SubscriptionContentType(2);


	@Override public  java.lang.String getTag()
	{
		// Looks the name up by index; for example, TEAM has index 1 and gets "TEAM". The array
		// order must match the indexes passed to the constructors above.
		return com.torvatro.uimodels.model.contentmodel.SubscriptionContentType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"COLLECTION", "TEAM", "MIX"};

}
