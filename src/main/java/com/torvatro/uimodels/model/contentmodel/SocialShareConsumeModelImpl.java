/*
 * Resolves a shared link to an explore model. start extracts the id with getSharedId, creates the
 * model through ModelFactory and hands it to the listener given by setModelListener. A link
 * without an id is logged as a warning and ends the call with no callback. The listener must be
 * set before start, because the model is delivered only once.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.explore.ExploreModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Opens a shared link (the form SocialShareModelImpl builds: ".../viewContent/<id>",
 * ".../viewCollection/<id>", ".../viewPerson/<id>" or ".../watchContent/<id>"): the id after the
 * view key becomes an explore model, which the listener receives. A link without a known key
 * gives no model.
 */
public class SocialShareConsumeModelImpl extends HxObject implements SocialShareConsumeModel
{
	public static String TAG = "SocialShareConsumeModelImpl";

	public SocialShareConsumeModelImpl(EmptyObject empty)
	{
	}

	public SocialShareConsumeModelImpl(boolean isPcVideo, String uuid)
	{
		SocialShareConsumeModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareConsumeModelImpl(this, isPcVideo, uuid);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareConsumeModelImpl(SocialShareConsumeModelImpl __hx_this, boolean isPcVideo, String uuid)
	{
		__hx_this.mIsPcVideo = isPcVideo;
		__hx_this.mUuid = uuid;
	}

	public static Object __hx_createEmpty()
	{
		return new SocialShareConsumeModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SocialShareConsumeModelImpl(Runtime.toBool(arr.__get(0)), Runtime.toString(arr.__get(1)));
	}

	public boolean mIsPcVideo;

	public String mUuid;

	public ISocialShareConsumeModelListener mListener;

	@Override
	public void setModelListener(ISocialShareConsumeModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void start(String eventsUrl)
	{
		String id = SocialShareConsumeModelImpl.getSharedId(eventsUrl);
		if (id == null)
		{
			// Logs through Runtime.callField on the object returned by Logger.get, passing level,
			// tag and message as one array.
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, SocialShareConsumeModelImpl.TAG, "No shared item in " + eventsUrl}));
			return;
		}
		ExploreModel explore = ModelFactory.createExploreModel(id);
		// Without a listener the created model is dropped; start does not keep it for a later
		// setModelListener.
		if (this.mListener != null)
		{
			this.mListener.onExploreModelReady(explore);
		}
	}

	/**
	 * The path segment after the first view key of the link, URL-decoded; null without one.
	 */
	public static String getSharedId(String url)
	{
		if (url == null)
		{
			return null;
		}
		// Splitting on slash, question mark and hash puts the query and fragment in segments of
		// their own, so "/viewContent/abc?x=1" gives "", "viewContent", "abc", "x=1".
		String[] segments = url.split("[/?#]");
		String[] keys = new String[]{SocialShareModelImpl.KEY_VIEW_CONTENT, SocialShareModelImpl.KEY_VIEW_COLLECTION, SocialShareModelImpl.KEY_VIEW_PERSON, SocialShareModelImpl.KEY_WATCH_CONTENT};
		// Stopping at i + 1 < length keeps a key in the last segment from reading past the end.
		// The leftmost key with a non-empty next segment wins, and in "viewContent//x" the empty
		// segment after the key is not taken, which gives null.
		for (int i = 0; i + 1 < segments.length; i++)
		{
			for (String key : keys)
			{
				if (key.equals(segments[i]) && segments[i + 1].length() > 0)
				{
					// Decoding undoes the encoding applied when the link was built, so %2F becomes
					// "/" and "+" becomes a space; a malformed escape throws
					// IllegalArgumentException.
					return java.net.URLDecoder.decode(segments[i + 1], java.nio.charset.StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective read: the three fields return their values, start and setModelListener return
		// a bound Closure, and other names go to HxObject.
		switch (field)
		{
			case "mIsPcVideo": return this.mIsPcVideo;
			case "mUuid": return this.mUuid;
			case "mListener": return this.mListener;
			case "start":
			case "setModelListener":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Reflective call; the URL argument is converted with Runtime.toString, and both calls
		// return null.
		switch (field)
		{
			case "start": this.start(Runtime.toString(dynargs.__get(0))); return null;
			case "setModelListener": this.setModelListener(((ISocialShareConsumeModelListener) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
