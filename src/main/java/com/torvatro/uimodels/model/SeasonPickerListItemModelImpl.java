/*
 * Models one row of a season picker: its label kind and value, its episode count, and whether it
 * is the picked row. A row does not pick itself. select passes the row to the owning list's
 * setSelectedSeason, which clears the old row's flag, sets this one's and tells the listeners. The
 * list builds a fresh set of rows for each guide answer. The __hx_ methods expose the fields and
 * methods to the Haxe runtime by name.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * One entry of the season picker: all episodes (ALL), a season or year (SEASON, label value the
 * season number or the year) or the extras (EXTRA, season 0), with the number of its episodes.
 * select makes it the picked entry of its list.
 */
public class SeasonPickerListItemModelImpl extends ListItemModel implements SeasonPickerListItemModel
{
	public SeasonPickerListItemModelImpl(EmptyObject empty)
	{
	}
	
	/**
	 * Every row starts unpicked; the list sets mIsSelected afterwards on the row it picks.
	 */
	public SeasonPickerListItemModelImpl(SeasonPickerListModelInternal listModel, SeasonPickerListItemType labelType, int labelValue, int episodeCount)
	{
		__hx_ctor_com_torvatro_uimodels_model_SeasonPickerListItemModelImpl(this, listModel, labelType, labelValue, episodeCount);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_SeasonPickerListItemModelImpl(SeasonPickerListItemModelImpl item, SeasonPickerListModelInternal listModel, SeasonPickerListItemType labelType, int labelValue, int episodeCount)
	{
		item.mListModel = listModel;
		item.mLabelType = labelType;
		item.mLabelValue = labelValue;
		item.mEpisodeCount = episodeCount;
		item.mIsSelected = false;
	}
	
	public static Object __hx_createEmpty()
	{
		return new SeasonPickerListItemModelImpl(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr)
	{
		return new SeasonPickerListItemModelImpl((SeasonPickerListModelInternal) arr.__get(0), (SeasonPickerListItemType) arr.__get(1), Runtime.toInt(arr.__get(2)), Runtime.toInt(arr.__get(3)));
	}
	
	/**
	 * The list that built this row; it is the one told when the row is picked.
	 */
	public SeasonPickerListModelInternal mListModel;
	
	public SeasonPickerListItemType mLabelType;
	
	/**
	 * The season number or year for a SEASON row, and 0 for ALL and EXTRA.
	 */
	public int mLabelValue;
	
	/**
	 * For ALL this is the list's total, which can be 0. For SEASON and EXTRA it is the count for
	 * that key, so at least 1.
	 */
	public int mEpisodeCount;
	
	/**
	 * Written only from outside this class, by the owning list or through __hx_setField.
	 */
	public boolean mIsSelected;
	
	@Override public int getLabelValue()
	{
		return this.mLabelValue;
	}
	
	@Override public SeasonPickerListItemType getLabelType()
	{
		return this.mLabelType;
	}
	
	@Override public int getEpisodeCount()
	{
		return this.mEpisodeCount;
	}
	
	@Override public boolean hasAvailableEpisodes()
	{
		// True only when the count is above zero. A SEASON or EXTRA row built by the list always
		// has at least one episode, so only ALL can give false.
		return ( this.mEpisodeCount > 0 );
	}
	
	@Override public void select()
	{
		// The pick goes through the list rather than setting mIsSelected here, so the old row is
		// cleared and the listeners hear of it. If the list no longer holds this row, nothing
		// happens.
		this.mListModel.setSelectedSeason(this);
	}
	
	@Override public boolean isSelected()
	{
		return this.mIsSelected;
	}
	
	/**
	 * The template's "%d" (or "%s") becomes the label value.
	 */
	@Override public String formatButtonText(String template)
	{
		if (( template == null ))
		{
			return null;
		}
		
		// replace changes every occurrence: "%d-%d" with value 2019 gives "2019-2019". For ALL and
		// EXTRA rows the value put in is 0.
		return template.replace("%d", ( "" + this.mLabelValue )).replace("%s", ( "" + this.mLabelValue ));
	}
	
	/**
	 * A season entry has no image of its own.
	 */
	@Override public String getImageUrl(int width, int height)
	{
		return null;
	}
	
	@Override public ContentImageModel getContentImageModel(int width, int height)
	{
		// A row has no image of its own, so it returns a default image model of the requested
		// size.
		return ContentImageFactory.createImageInfoDefault(width, height);
	}
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListModel":
				return this.mListModel;
			case "mLabelType":
				return this.mLabelType;
			case "mLabelValue":
				return this.mLabelValue;
			case "mEpisodeCount":
				return this.mEpisodeCount;
			case "mIsSelected":
				return this.mIsSelected;
			case "getLabelValue":
			case "getLabelType":
			case "getEpisodeCount":
			case "hasAvailableEpisodes":
			case "select":
			case "isSelected":
			case "formatButtonText":
			case "getImageUrl":
			case "getContentImageModel":
				return new Closure(this, field);
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	/**
	 * Only mIsSelected can be set by name here; any other name goes to the superclass setter.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mIsSelected":
				this.mIsSelected = Runtime.toBool(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	/**
	 * Arguments are taken from dynargs in declared order: formatButtonText takes one string, and
	 * the two image methods take a width and then a height.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getLabelValue":
				return this.getLabelValue();
			case "getLabelType":
				return this.getLabelType();
			case "getEpisodeCount":
				return this.getEpisodeCount();
			case "hasAvailableEpisodes":
				return this.hasAvailableEpisodes();
			case "select":
				this.select();
				return null;
			case "isSelected":
				return this.isSelected();
			case "formatButtonText":
				return this.formatButtonText(Runtime.toString(dynargs.__get(0)));
			case "getImageUrl":
				return this.getImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			case "getContentImageModel":
				return this.getContentImageModel(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mIsSelected");
		baseArr.push("mEpisodeCount");
		baseArr.push("mLabelValue");
		baseArr.push("mLabelType");
		baseArr.push("mListModel");
		super.__hx_getFields(baseArr);
	}
}
