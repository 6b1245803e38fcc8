/*
 * Presents one credit from a person's filmography, built from a content summary. The constructor
 * collects the person's roles from the summary's credits once. Every getter reads the summary
 * through getField, which audits each read and returns null when there is no summary.
 * createContent turns the summary into a Content carrying a chosen set of fields, and the
 * image-model and info-card getters build on that Content. The explore model is made on first
 * request and kept.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentSummaryForPerson;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Role;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.PersonRoleUtility;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One credit of a person's filmography: a show or movie from the person's content summaries, with
 * the person's roles in it. The summary may be null (FilmographyListModelImpl passes null for an
 * item of another type); every getter then has nothing to report.
 */
public class TvAndMovieCreditItemModelImpl extends ListItemModel implements TvAndMovieCreditItemModel, InfoCardModelProvider
{
	/**
	 * Leaves the summary and roles unset; only __hx_createEmpty uses this path.
	 */
	public TvAndMovieCreditItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public TvAndMovieCreditItemModelImpl(ContentSummaryForPerson summary)
	{
		super(EmptyObject.EMPTY);
		TvAndMovieCreditItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_person_TvAndMovieCreditItemModelImpl(this, summary);
	}

	/**
	 * The person's roles are the roles of the summary's credits (field 338 of each credit).
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_person_TvAndMovieCreditItemModelImpl(TvAndMovieCreditItemModelImpl __hx_this, ContentSummaryForPerson summary)
	{
		// The base item model is set up before this class's fields.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mSummary = summary;
		__hx_this.mRoles = new Array<PersonRole>();
		if (summary != null && summary.get_credit() != null)
		{
			// Each element is treated as a Credit; the order of the credits fixes the order of the
			// roles.
			Array<Object> credits = ((Array<Object>) (summary.get_credit()) );
			for (int i = 0; i < credits.length; i++)
			{
				Credit credit = ((Credit) (credits.__get(i)) );
				if (credit.mFields.get(338) != null)
				{
					PersonRole role = PersonRoleUtility.getRole(((Role) (credit.mFields.get(338)) ));
					// Unmapped roles (null) and repeats are skipped: credits ACTOR, ACTOR, WRITER
					// give [ACTOR, WRITER].
					if (role != null && __hx_this.mRoles.indexOf(role, null) == -1)
					{
						__hx_this.mRoles.push(role);
					}
				}
			}
		}
	}

	public static Object __hx_createEmpty()
	{
		return new TvAndMovieCreditItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new TvAndMovieCreditItemModelImpl(((ContentSummaryForPerson) (arr.__get(0)) ));
	}

	public ContentSummaryForPerson mSummary;
	public Array<PersonRole> mRoles;
	public ExploreModel mExploreModel;

	/**
	 * Returns null without a summary or when the field is absent; each read is audited before the
	 * raw value is taken.
	 */
	public Object getField(int field)
	{
		if (this.mSummary == null)
		{
			return null;
		}
		this.mSummary.mDescriptor.auditGetValue(field, this.mSummary.mHasCalled.exists(field), this.mSummary.mFields.exists(field));
		return this.mSummary.mFields.get(field);
	}

	@Override
	public TivoTitleModel getTitleModel()
	{
		// A fresh title model is built on each call.
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		titleModel.setTitle(haxe.lang.Runtime.toString(this.getField(143)));
		if (this.getField(316) != null)
		{
			titleModel.setSubtitle(haxe.lang.Runtime.toString(this.getField(316)));
		}
		// A year is set only on movie credits, even if a series summary carries one.
		if (this.isMovieCredit() && this.getField(255) != null)
		{
			titleModel.setMovieYear(haxe.lang.Runtime.toInt(this.getField(255)));
		}
		return titleModel;
	}

	@Override
	public boolean isMovieCredit()
	{
		// False when there is no summary, because the field then reads as null.
		return this.getField(220) == CollectionType.MOVIE;
	}

	/**
	 * The credits of a summary name no character.
	 */
	@Override
	public String getCharacterName()
	{
		return null;
	}

	/**
	 * The roles, comma-separated, as the credit's label.
	 */
	@Override
	public String getCategoryLabel()
	{
		// For example, roles [ACTOR, DIRECTOR] give "ACTOR, DIRECTOR", and no roles give an empty
		// string.
		String label = "";
		for (int i = 0; i < this.mRoles.length; i++)
		{
			label += ((i > 0) ? ", " : "") + this.mRoles.__get(i).name();
		}
		return label;
	}

	@Override
	public String getSubtitle()
	{
		Object subtitle = this.getField(316);
		return (subtitle == null) ? null : haxe.lang.Runtime.toString(subtitle);
	}

	@Override
	public int getRoleCount()
	{
		return this.mRoles.length;
	}

	@Override
	public PersonRole getRoleAt(int index)
	{
		// index must lie between 0 and getRoleCount() - 1.
		return this.mRoles.__get(index);
	}

	@Override
	public ExploreModel getExploreModel()
	{
		// Built once and cached; with no summary it stays null and null is returned.
		if (this.mExploreModel == null && this.mSummary != null)
		{
			Object movieYear = this.getField(255);
			// A missing movie year is passed as -1.
			this.mExploreModel = new ExploreModelImpl(((Id) (this.getField(219)) ), ((Id) (this.getField(22)) ), null, null, ((CollectionType) (this.getField(220)) ), haxe.lang.Runtime.toString(this.getField(143)), (movieYear == null) ? -1 : haxe.lang.Runtime.toInt(movieYear), false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		}
		return this.mExploreModel;
	}

	/**
	 * The image link of the credit (field 247), built from the device's image base address; null
	 * without a device.
	 */
	@Override
	public String getImageUrl(int width, int height)
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Also null when there is no summary.
		return (device == null || this.mSummary == null) ? null : MdoUtil.buildImageUrl(device.getImageBaseUrl(), this.mSummary, width, height, null, null);
	}

	@Override
	public int getSeasonNum()
	{
		Object season = this.getField(318);
		// A missing season reads as 0.
		return (season == null) ? 0 : haxe.lang.Runtime.toInt(season);
	}

	/**
	 * Field 299 lists the episode numbers; the first is the credit's episode.
	 */
	@Override
	public int getEpisodeNum()
	{
		Object episodes = this.getField(299);
		if (episodes instanceof Array && ((Array) (episodes) ).length > 0)
		{
			// Yields 0 when the field is missing, is not an array, or is empty.
			return haxe.lang.Runtime.toInt(((Array) (episodes) ).__get(0));
		}
		return 0;
	}

	@Override
	public String getAtmosphericImageUrl(int width, int height)
	{
		// The same image as getImageUrl.
		return this.getImageUrl(width, height);
	}

	public Content createContent()
	{
		// May return null, which the image and info-card getters handle.
		Content content = MdoUtil.createContentForContentSummary(this.mSummary);
		if (content != null)
		{
			// Only these summary fields are copied, and only when present; each write is audited
			// before it is set.
			int[] fields = new int[]{143, 316, 247, 255, 299, 307, 318};
			for (int field : fields)
			{
				if (this.getField(field) != null)
				{
					content.mDescriptor.auditSetValue(field, this.getField(field));
					content.mFields.set(field, this.getField(field));
				}
			}
		}
		return content;
	}

	@Override
	public ContentImageModel getContentImageModel(int width, int height, boolean atmosphericImage)
	{
		Content content = this.createContent();
		if (content == null)
		{
			// Falls back to a default image when no Content could be made.
			return ContentImageFactory.createImageInfoDefault(width, height);
		}
		return ContentImageFactory.createImageInfoFromContent(content, width, height, atmosphericImage, this.isMovieCredit(), null, null);
	}

	@Override
	public double getOriginalAirDate()
	{
		Object airDate = this.getField(307);
		// Milliseconds from the Date; 0.0 when the field is missing or not a Date.
		return (airDate instanceof Date) ? ((Date) (airDate) ).getTime() : 0.0;
	}

	@Override
	public boolean isSingleEpisodeCredit()
	{
		// True for a non-movie credit that has the episode-level id the explore model receives as
		// its second argument.
		return this.getField(22) != null && !this.isMovieCredit();
	}

	@Override
	public InfoCardModel getInfoCardModel()
	{
		Content content = this.createContent();
		// Builds a new Content and model on each call: a movie opens as PROGRAM, anything else as
		// COLLECTION.
		return (content == null) ? null : new InfoCardModelImpl(new LimitedContentViewModelImpl(content, null, false, null, this.isMovieCredit() ? ContentViewModelType.PROGRAM : ContentViewModelType.COLLECTION, null, false, false, null, null), null);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name-based lookup for the Haxe runtime: the three fields by value, listed methods as
		// bound closures, and every other name sent to the base class.
		switch (field)
		{
			case "mSummary":
				return this.mSummary;
			case "mRoles":
				return this.mRoles;
			case "mExploreModel":
				return this.mExploreModel;
			case "getField":
			case "getTitleModel":
			case "isMovieCredit":
			case "getCharacterName":
			case "getCategoryLabel":
			case "getSubtitle":
			case "getRoleCount":
			case "getRoleAt":
			case "getExploreModel":
			case "getImageUrl":
			case "getSeasonNum":
			case "getEpisodeNum":
			case "getAtmosphericImageUrl":
			case "createContent":
			case "getContentImageModel":
			case "getOriginalAirDate":
			case "isSingleEpisodeCredit":
			case "getInfoCardModel":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Calls a method by name, converting each dynamic argument with Runtime.toInt or toBool in
		// parameter order.
		switch (field)
		{
			case "getField":
				return this.getField(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getTitleModel":
				return this.getTitleModel();
			case "isMovieCredit":
				return this.isMovieCredit();
			case "getCharacterName":
				return this.getCharacterName();
			case "getCategoryLabel":
				return this.getCategoryLabel();
			case "getSubtitle":
				return this.getSubtitle();
			case "getRoleCount":
				return this.getRoleCount();
			case "getRoleAt":
				return this.getRoleAt(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getExploreModel":
				return this.getExploreModel();
			case "getImageUrl":
				return this.getImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "getSeasonNum":
				return this.getSeasonNum();
			case "getEpisodeNum":
				return this.getEpisodeNum();
			case "getAtmosphericImageUrl":
				return this.getAtmosphericImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "createContent":
				return this.createContent();
			case "getContentImageModel":
				return this.getContentImageModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
			case "getOriginalAirDate":
				return this.getOriginalAirDate();
			case "isSingleEpisodeCredit":
				return this.isSingleEpisodeCredit();
			case "getInfoCardModel":
				return this.getInfoCardModel();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's field names before the base class adds its own.
		baseArr.push("mExploreModel");
		baseArr.push("mRoles");
		baseArr.push("mSummary");
		super.__hx_getFields(baseArr);
	}
}
