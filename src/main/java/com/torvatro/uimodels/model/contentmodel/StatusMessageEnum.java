/*
 * Defines a closed set of status messages as singleton instances, each built with a fixed index.
 * getTag turns an instance back into its name by indexing the parallel __hx_constructs array. The
 * indices run from 0 to 26 without gaps, and the array lists the 27 names in the same order.
 * Adding, removing or reordering a constant therefore needs the same change in both places.
 */
package com.torvatro.uimodels.model.contentmodel;

/**
 * Status message shown for a content item.
 * Each constant's index is its position in __hx_constructs.
 */
public  class StatusMessageEnum extends haxe.lang.Enum
{
	/**
	 * The constructor is public, but only the indices of the constants below have a name; an index
	 * outside 0 to 26 makes getTag throw ArrayIndexOutOfBoundsException.
	 */
	public StatusMessageEnum(int index)
	{
		super(index);
	}

	/**
	 * Index 0 matches the first name in __hx_constructs, and each following constant adds one.
	 */
	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_RECORDING_NOT_AVAILABLE_FOR_CHANNEL = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(0);

	/**
	 * Indices 1 to 12 hold the PPV messages together in one run.
	 */
	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_AIRING_NOW = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(1);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_AIRING_NOW_PURCHASED = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(2);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_AIRING_NOW_UNAVAILABLE_TO_PURCHASE = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(3);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_AIRING_UNAVAILABLE = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(4);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_COST_UNAVAILABLE = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(5);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_DEVICE_RESTRICTED = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(6);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_INFO_ERROR = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(7);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_LOCATION_RESTRICTED = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(8);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_PURCHASED = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(9);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_RENT_NONRECORDABLE = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(10);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_RENT_RECORDABLE = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(11);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_PPV_RESTRICTED = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(12);

	/**
	 * Indices 13 to 16 hold the WILL_BE_RECORDED variants, with and without EPISODE and
	 * SEASON_PASS.
	 */
	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_WILL_BE_RECORDED = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(13);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_WILL_BE_RECORDED_SEASON_PASS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(14);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(15);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE_SEASON_PASS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(16);

	/**
	 * Indices 17 and 18 differ only in SEASON_PASS against ONE_PASS; they are separate constants
	 * with separate tags.
	 */
	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_HAVE_SEASON_PASS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(17);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_HAVE_ONE_PASS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(18);

	/**
	 * Indices 19 to 22 pair a deletion kind with 24 or 72 hours; the hours are part of the
	 * constant, not a parameter.
	 */
	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_FORCED_DELETION_24_HOURS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(19);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_FORCED_DELETION_72_HOURS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(20);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_WILL_BE_DELETED_24_HOURS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(21);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_WILL_BE_DELETED_72_HOURS = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(22);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_CURRENTLY_RECORDING = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(23);

	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_CURRENTLY_DOWNLOADING = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(24);

	/**
	 * STATUS_MESSAGE_KUID sits at index 25 and is used as it stands.
	 */
	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_KUID = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(25);

	/**
	 * 26 is the last index, so a constant added at the end would take 27 and need a 28th name in
	 * the array.
	 */
	public static final com.torvatro.uimodels.model.contentmodel.StatusMessageEnum STATUS_MESSAGE_SUGGESTION = new com.torvatro.uimodels.model.contentmodel.StatusMessageEnum(26);


	@Override public  java.lang.String getTag()
	{
		// Example: STATUS_MESSAGE_WILL_BE_RECORDED_SEASON_PASS has index 14, and entry 14 of
		// __hx_constructs is that same name, so getTag returns it.
		return com.torvatro.uimodels.model.contentmodel.StatusMessageEnum.__hx_constructs[this.index];
	}

	/**
	 * Entry n must be the name of the constant built with index n; getTag relies on nothing else.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"STATUS_MESSAGE_RECORDING_NOT_AVAILABLE_FOR_CHANNEL", "STATUS_MESSAGE_PPV_AIRING_NOW", "STATUS_MESSAGE_PPV_AIRING_NOW_PURCHASED", "STATUS_MESSAGE_PPV_AIRING_NOW_UNAVAILABLE_TO_PURCHASE", "STATUS_MESSAGE_PPV_AIRING_UNAVAILABLE", "STATUS_MESSAGE_PPV_COST_UNAVAILABLE", "STATUS_MESSAGE_PPV_DEVICE_RESTRICTED", "STATUS_MESSAGE_PPV_INFO_ERROR", "STATUS_MESSAGE_PPV_LOCATION_RESTRICTED", "STATUS_MESSAGE_PPV_PURCHASED", "STATUS_MESSAGE_PPV_RENT_NONRECORDABLE", "STATUS_MESSAGE_PPV_RENT_RECORDABLE", "STATUS_MESSAGE_PPV_RESTRICTED", "STATUS_MESSAGE_WILL_BE_RECORDED", "STATUS_MESSAGE_WILL_BE_RECORDED_SEASON_PASS", "STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE", "STATUS_MESSAGE_WILL_BE_RECORDED_EPISODE_SEASON_PASS", "STATUS_MESSAGE_HAVE_SEASON_PASS", "STATUS_MESSAGE_HAVE_ONE_PASS", "STATUS_MESSAGE_FORCED_DELETION_24_HOURS", "STATUS_MESSAGE_FORCED_DELETION_72_HOURS", "STATUS_MESSAGE_WILL_BE_DELETED_24_HOURS", "STATUS_MESSAGE_WILL_BE_DELETED_72_HOURS", "STATUS_MESSAGE_CURRENTLY_RECORDING", "STATUS_MESSAGE_CURRENTLY_DOWNLOADING", "STATUS_MESSAGE_KUID", "STATUS_MESSAGE_SUGGESTION"};

}
