/*
 * Carries the five flags of one transcoder setup, all set by the constructor. Three of them, legal
 * terms accepted and in-home or out-of-home requested, can change later through setters. The two
 * "shown" flags have no setter and change only through __hx_setField. Nothing ties the flags
 * together, so a requested flag can be true while its option is not shown.
 */
package com.torvatro.uimodels.stream.setup;

/**
 * The choices of one transcoder setup: which streaming options are shown, which the user asked
 * for, and whether the legal terms were accepted.
 */
public class SetupParametersImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.setup.SetupParameters
{
	/**
	 * Used by __hx_createEmpty. All five flags stay false.
	 */
	public SetupParametersImpl(haxe.lang.EmptyObject empty)
	{
	}


	public SetupParametersImpl(boolean inHomeStreamingOptionShown, boolean outOfHomeStreamingShown, boolean legalTermsAccepted, boolean inHomeRequested, boolean outOfHomeRequested)
	{
		// The initializer copies each argument into the field of the same meaning.
		SetupParametersImpl.__hx_ctor_com_torvatro_uimodels_stream_setup_SetupParametersImpl(this, inHomeStreamingOptionShown, outOfHomeStreamingShown, legalTermsAccepted, inHomeRequested, outOfHomeRequested);
	}


	/**
	 * The parameter order is shown flags, legal terms, then the two requested flags. __hx_create
	 * reads its array in this same order.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_setup_SetupParametersImpl(SetupParametersImpl __hx_this, boolean inHomeStreamingOptionShown, boolean outOfHomeStreamingShown, boolean legalTermsAccepted, boolean inHomeRequested, boolean outOfHomeRequested)
	{
		__hx_this.mInHomeStreamingOptionShown = inHomeStreamingOptionShown;
		__hx_this.mOutOfHomeStreamingShown = outOfHomeStreamingShown;
		__hx_this.mLegalTermsAccepted = legalTermsAccepted;
		__hx_this.mInHomeRequested = inHomeRequested;
		__hx_this.mOutOfHomeRequested = outOfHomeRequested;
	}


	public static Object __hx_createEmpty()
	{
		return new SetupParametersImpl(haxe.lang.EmptyObject.EMPTY);
	}


	public static Object __hx_create(haxe.root.Array arr)
	{
		// Positions 0 to 4 map to the constructor's parameters in order, each converted through
		// Runtime.toBool.
		return new SetupParametersImpl(haxe.lang.Runtime.toBool(arr.__get(0)), haxe.lang.Runtime.toBool(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)), haxe.lang.Runtime.toBool(arr.__get(3)), haxe.lang.Runtime.toBool(arr.__get(4)));
	}


	public boolean mInHomeStreamingOptionShown;
	public boolean mOutOfHomeStreamingShown;
	public boolean mLegalTermsAccepted;
	public boolean mInHomeRequested;
	public boolean mOutOfHomeRequested;

	/**
	 * Each getter returns its field with no default or derivation.
	 */
	public boolean areLegalTermsAccepted() { return this.mLegalTermsAccepted; }
	public boolean isOutOfHomeRequested() { return this.mOutOfHomeRequested; }
	public boolean isInHomeStreamingOptionShown() { return this.mInHomeStreamingOptionShown; }
	public boolean isOutOfHomeStreamingShown() { return this.mOutOfHomeStreamingShown; }
	public boolean isInHomeRequested() { return this.mInHomeRequested; }
	/**
	 * Each setter writes its one flag and checks nothing else.
	 */
	public void setLegalTermsAccepted(boolean value) { this.mLegalTermsAccepted = value; }
	public void setOutOfHomeRequested(boolean value) { this.mOutOfHomeRequested = value; }
	public void setInHomeRequested(boolean value) { this.mInHomeRequested = value; }

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Each flag is returned boxed as a Boolean. Method names are not listed, so they resolve
		// through the superclass.
		switch (field)
		{
			case "mInHomeStreamingOptionShown": return this.mInHomeStreamingOptionShown;
			case "mOutOfHomeStreamingShown": return this.mOutOfHomeStreamingShown;
			case "mLegalTermsAccepted": return this.mLegalTermsAccepted;
			case "mInHomeRequested": return this.mInHomeRequested;
			case "mOutOfHomeRequested": return this.mOutOfHomeRequested;
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			// The flag stores the converted boolean, but the value is returned as passed.
			case "mInHomeStreamingOptionShown": this.mInHomeStreamingOptionShown = haxe.lang.Runtime.toBool(value); return value;
			case "mOutOfHomeStreamingShown": this.mOutOfHomeStreamingShown = haxe.lang.Runtime.toBool(value); return value;
			case "mLegalTermsAccepted": this.mLegalTermsAccepted = haxe.lang.Runtime.toBool(value); return value;
			case "mInHomeRequested": this.mInHomeRequested = haxe.lang.Runtime.toBool(value); return value;
			case "mOutOfHomeRequested": this.mOutOfHomeRequested = haxe.lang.Runtime.toBool(value); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}

	}


	@Override public void __hx_getFields(haxe.root.Array<String> baseArr)
	{
		// This class's fields are pushed in reverse of their declaration order, before the
		// superclass adds its own.
		baseArr.push("mOutOfHomeRequested");
		baseArr.push("mInHomeRequested");
		baseArr.push("mLegalTermsAccepted");
		baseArr.push("mOutOfHomeStreamingShown");
		baseArr.push("mInHomeStreamingOptionShown");
		super.__hx_getFields(baseArr);
	}


}
