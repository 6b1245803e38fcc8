/*
 * Turns either a trio object or a saved JSON string into ten boolean flags, which the getters
 * return unchanged. The constructor uses the object when it is a TrioObject and falls back to the
 * JSON only otherwise; with neither, every flag stays false. toJson writes the same ten keys that
 * the JSON branch reads back, so a model survives the round trip, with the subtitle flag stored
 * already combined with hasTitle.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.shared.util.MdoUtil;

import haxe.format.JsonParser;
import haxe.format.JsonPrinter;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The attributes of a showing (an offer or a recording): its resolution, closed captions,
 * audio description, sign language, subtitle, 3D, second audio program and whether it is a
 * rerun. A model can also be rebuilt from the JSON that toJson wrote (downloads keep it in their
 * database). hasTitle is boxed; null counts as true, and without a title no subtitle is shown.
 */
public class ShowingAttributeModelImpl extends HxObject implements ShowingAttributeModel
{
	public ShowingAttributeModelImpl(EmptyObject empty)
	{
	}

	public ShowingAttributeModelImpl(ITrioObject showing, String json, Object hasTitle)
	{
		ShowingAttributeModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ShowingAttributeModelImpl(this, showing, json, hasTitle);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ShowingAttributeModelImpl(ShowingAttributeModelImpl __hx_this, ITrioObject showing, String json, Object hasTitle)
	{
		// Null hasTitle counts as having a title; only a value that Runtime.toBool reads as false
		// turns the subtitle flag off.
		boolean withTitle = ( hasTitle == null ) || Runtime.toBool(hasTitle);
		if (showing instanceof TrioObject)
		{
			TrioObject object = (TrioObject) (showing);
			// Resolution is chosen in three steps: an offer asks MdoUtil; otherwise field 48 is
			// used if present; otherwise field 6158 picks HD when true and SD when false or
			// missing.
			VideoResolution resolution = ( showing instanceof IOfferFields ) ? MdoUtil.getVideoResolution((IOfferFields) (showing)) : ( object.mFields.get(48) != null ? (VideoResolution) (object.mFields.get(48)) : ( Runtime.toBool(object.mFields.get(6158)) ? VideoResolution.HD : VideoResolution.SD ) );
			// At most one of uhd, hd and sd is true; a resolution that is none of these three
			// leaves all three false.
			__hx_this.uhd = resolution == VideoResolution.UHD;
			__hx_this.hd = resolution == VideoResolution.HD;
			__hx_this.sd = resolution == VideoResolution.SD;
			// Runtime.toBool reads a missing field as false, so an absent attribute counts as not
			// present rather than failing.
			__hx_this.closedCaptioning = Runtime.toBool(object.mFields.get(6155));
			__hx_this.audioDescription = Runtime.toBool(object.mFields.get(6156));
			__hx_this.signLanguage = Runtime.toBool(object.mFields.get(6157));
			__hx_this.threeD = Runtime.toBool(object.mFields.get(6161));
			__hx_this.secondaryAudioProgram = Runtime.toBool(object.mFields.get(6149));
			__hx_this.rerun = Runtime.toBool(object.mFields.get(542));
			Object subtitle = object.mFields.get(316);
			// Example: a subtitle of "Pilot" gives true, an empty or missing subtitle gives false,
			// and hasTitle false gives false whatever the subtitle.
			__hx_this.subtitles = withTitle && subtitle != null && Runtime.toString(subtitle).length() > 0;
		}
		else if (json != null)
		{
			// Each flag is read from its JSON key, and a missing key becomes false through
			// Runtime.toBool; the subtitle flag is taken as stored, without applying hasTitle.
			Object data = new JsonParser(json).parseRec();
			__hx_this.uhd = Runtime.toBool(Runtime.getField(data, "uhd", false));
			__hx_this.hd = Runtime.toBool(Runtime.getField(data, "hd", false));
			__hx_this.sd = Runtime.toBool(Runtime.getField(data, "sd", false));
			__hx_this.closedCaptioning = Runtime.toBool(Runtime.getField(data, "closedCaptioning", false));
			__hx_this.audioDescription = Runtime.toBool(Runtime.getField(data, "audioDescription", false));
			__hx_this.signLanguage = Runtime.toBool(Runtime.getField(data, "signLanguage", false));
			__hx_this.subtitles = Runtime.toBool(Runtime.getField(data, "subtitles", false));
			__hx_this.threeD = Runtime.toBool(Runtime.getField(data, "threeD", false));
			__hx_this.secondaryAudioProgram = Runtime.toBool(Runtime.getField(data, "secondaryAudioProgram", false));
			__hx_this.rerun = Runtime.toBool(Runtime.getField(data, "rerun", false));
		}
	}

	public static Object __hx_createEmpty()
	{
		return new ShowingAttributeModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Reflective creation passes hasTitle through unconverted, so null still means a title is
		// present.
		return new ShowingAttributeModelImpl(((ITrioObject) (arr.__get(0)) ), Runtime.toString(arr.__get(1)), arr.__get(2));
	}

	public boolean uhd;

	public boolean hd;

	public boolean sd;

	public boolean closedCaptioning;

	public boolean audioDescription;

	public boolean signLanguage;

	public boolean subtitles;

	public boolean threeD;

	public boolean secondaryAudioProgram;

	public boolean rerun;

	public String toJson()
	{
		// Keys are written in alphabetical order with no numeric fields; the names must stay equal
		// to those the constructor's JSON branch reads.
		return JsonPrinter.print(new DynamicObject(new String[]{"audioDescription", "closedCaptioning", "hd", "rerun", "sd", "secondaryAudioProgram", "signLanguage", "subtitles", "threeD", "uhd"}, new Object[]{this.audioDescription, this.closedCaptioning, this.hd, this.rerun, this.sd, this.secondaryAudioProgram, this.signLanguage, this.subtitles, this.threeD, this.uhd}, new String[]{}, new double[]{}), null, null);
	}

	@Override
	public boolean isUhd() { return this.uhd; }

	@Override
	public boolean isHd() { return this.hd; }

	@Override
	public boolean isSd() { return this.sd; }

	@Override
	public boolean hasAudioDescription() { return this.audioDescription; }

	@Override
	public boolean hasClosedCaptioning() { return this.closedCaptioning; }

	@Override
	public boolean hasSignLanguage() { return this.signLanguage; }

	@Override
	public boolean hasSubtitles() { return this.subtitles; }

	@Override
	public boolean isThreeD() { return this.threeD; }

	@Override
	public boolean hasSecondaryAudioProgram() { return this.secondaryAudioProgram; }

	@Override
	public boolean isRerun() { return this.rerun; }

}
