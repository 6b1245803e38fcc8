package com.torvatro.shared.record;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Waits for a group of the task models' preparation queries (offers, collection, recording). Each
 * expected query is marked done once, with its outcome; when the last expected one is marked, the
 * callback gets true only if every one of them succeeded. A query that was not expected is
 * ignored, and the callback runs at most once.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class QueryGroupTracker extends HxObject
{
	public QueryGroupTracker(EmptyObject empty)
	{
	}


	public QueryGroupTracker(boolean waitForOffers, boolean waitForCollection, boolean waitForRecording, Function onAllDone)
	{
		QueryGroupTracker.__hx_ctor_com_torvatro_shared_record_QueryGroupTracker(this, waitForOffers, waitForCollection, waitForRecording, onAllDone);
	}


	public static void __hx_ctor_com_torvatro_shared_record_QueryGroupTracker(QueryGroupTracker __hx_this, boolean waitForOffers, boolean waitForCollection, boolean waitForRecording, Function onAllDone)
	{
		__hx_this.mWaitForOffers = waitForOffers;
		__hx_this.mWaitForCollection = waitForCollection;
		__hx_this.mWaitForRecording = waitForRecording;
		__hx_this.mOnAllDone = onAllDone;
		__hx_this.mAllSucceeded = true;
		__hx_this.mIsReported = false;
	}


	public static Object __hx_createEmpty()
	{
		return new QueryGroupTracker(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new QueryGroupTracker(haxe.lang.Runtime.toBool(arr.__get(0)), haxe.lang.Runtime.toBool(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)), ((Function) (arr.__get(3)) ));
	}


	public boolean mWaitForOffers;

	public boolean mWaitForCollection;

	public boolean mWaitForRecording;

	public boolean mAllSucceeded;

	public boolean mIsReported;

	public Function mOnAllDone;

	public void markOfferQueryDone(boolean success)
	{
		if (this.mWaitForOffers)
		{
			this.mWaitForOffers = false;
			this.markDone(success);
		}
	}


	public void markCollectionQueryDone(boolean success)
	{
		if (this.mWaitForCollection)
		{
			this.mWaitForCollection = false;
			this.markDone(success);
		}
	}


	public void markRecordingQueryDone(boolean success)
	{
		if (this.mWaitForRecording)
		{
			this.mWaitForRecording = false;
			this.markDone(success);
		}
	}


	/**
	 * Reports right away when nothing was expected.
	 */
	public void checkDone()
	{
		this.markDone(true);
	}


	public void markDone(boolean success)
	{
		if (!success)
		{
			this.mAllSucceeded = false;
		}

		if (( !this.mWaitForOffers && !this.mWaitForCollection && !this.mWaitForRecording && !this.mIsReported ))
		{
			this.mIsReported = true;
			if (this.mOnAllDone != null)
			{
				this.mOnAllDone.__hx_invoke1_o(0.0, this.mAllSucceeded);
			}
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "markOfferQueryDone":
				this.markOfferQueryDone(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "markCollectionQueryDone":
				this.markCollectionQueryDone(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "markRecordingQueryDone":
				this.markRecordingQueryDone(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			case "checkDone":
				this.checkDone();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
