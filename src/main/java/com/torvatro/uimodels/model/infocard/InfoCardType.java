package com.torvatro.uimodels.model.infocard;

/**
 * Kind of an info card: a content item or a person.
 * Each constant's index is its position in __hx_constructs.
 */
public  class InfoCardType extends haxe.lang.Enum
{
	public InfoCardType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.infocard.InfoCardType CONTENT = new com.torvatro.uimodels.model.infocard.InfoCardType(0);

	public static final com.torvatro.uimodels.model.infocard.InfoCardType PERSON = new com.torvatro.uimodels.model.infocard.InfoCardType(1);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.infocard.InfoCardType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"CONTENT", "PERSON"};

}
