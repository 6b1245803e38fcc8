package com.torvatro.uimodels.model.contentmodel;

/**
 * How an offer is paid for.
 * Each constant's index is its position in __hx_constructs.
 */
public  class PurchaseType extends haxe.lang.Enum
{
	public PurchaseType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.contentmodel.PurchaseType UNKNOWN = new com.torvatro.uimodels.model.contentmodel.PurchaseType(0);

	public static final com.torvatro.uimodels.model.contentmodel.PurchaseType WATCH = new com.torvatro.uimodels.model.contentmodel.PurchaseType(1);

	public static final com.torvatro.uimodels.model.contentmodel.PurchaseType RENT = new com.torvatro.uimodels.model.contentmodel.PurchaseType(2);

	public static final com.torvatro.uimodels.model.contentmodel.PurchaseType BUY = new com.torvatro.uimodels.model.contentmodel.PurchaseType(3);

	public static final com.torvatro.uimodels.model.contentmodel.PurchaseType SUBSCRIBE = new com.torvatro.uimodels.model.contentmodel.PurchaseType(4);

	public static final com.torvatro.uimodels.model.contentmodel.PurchaseType ENTITLEMENT_UNKNOWN = new com.torvatro.uimodels.model.contentmodel.PurchaseType(5);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.contentmodel.PurchaseType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"UNKNOWN", "WATCH", "RENT", "BUY", "SUBSCRIBE", "ENTITLEMENT_UNKNOWN"};

}
