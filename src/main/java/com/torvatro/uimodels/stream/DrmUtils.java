/*
 * Derives a Cgms name string from a recording's Drm data and decides from that string whether
 * content counts as premium for download or for streaming. getCgmsStringFromRecording turns the
 * Cgms enum index into a name through the CgmsUtils tables; the isContentPremium methods parse
 * such a name back into a Cgms and test it against COPY_ONCE and COPY_NO_MORE. The
 * isPremiumRecording methods chain the two, but only for a recording that has a Drm.
 */
package com.torvatro.uimodels.stream;

public  class DrmUtils extends haxe.lang.HxObject
{
	static
	{
		TAG = "DrmUtils";
	}
	
	
	public    DrmUtils()
	{
		com.torvatro.uimodels.stream.DrmUtils.__hx_ctor_com_torvatro_uimodels_stream_DrmUtils(this);
	}
	
	
	public    DrmUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_stream_DrmUtils(com.torvatro.uimodels.stream.DrmUtils utils)
	{
	}
	
	
	/**
	 * Three outcomes: the name of the Drm's own Cgms when it is set; otherwise, if the recording's
	 * body state is COMPLETE, the name at index 0 of CgmsUtils.gNumbers; otherwise the empty
	 * string, which is also the result for a null recording.
	 */
	public static   String getCgmsStringFromRecording(com.torvatro.core.trio.Recording r)
	{
		String cgmsString = "";
		if (( r != null )) 
		{
			// field 520 is the recording's Drm
			com.torvatro.core.trio.Drm drm = ((com.torvatro.core.trio.Drm) (r.mFields.get(520)) );
			// field 1156 is the Drm's Cgms
			boolean noDrmCgms;
			if (( drm == null )) 
			{
				noDrmCgms = true;
			}
			 else 
			{
				// Flags the Cgms field in mHasCalled before reading it; the audit call in the else
				// branch later receives this flag.
				drm.mHasCalled.set(1156, true);
				noDrmCgms = ( drm.mFields.get(1156) == null );
			}
			
			if ( noDrmCgms) 
			{
				// field 5 is the recording's body state
				r.mHasCalled.set(5, true);
				// Stays false when the body state field is absent, so a missing state gives the
				// empty string, just as an incomplete state does.
				boolean hasRecordingReadyToAccessCgms = false;
				if (( r.mFields.get(5) != null )) 
				{
					// The audit runs only when the field holds a value, and it is told whether the
					// field was flagged and whether it exists.
					r.mDescriptor.auditGetValue(5, r.mHasCalled.exists(5), r.mFields.exists(5));
					hasRecordingReadyToAccessCgms = ( ((com.torvatro.core.trio.RecordingBodyState) (r.mFields.get(5)) ) == com.torvatro.core.trio.RecordingBodyState.COMPLETE );
				}
				
				if ( hasRecordingReadyToAccessCgms) 
				{
					// Maps the fixed index 0 to its number and then to its name, the same path the
					// Drm branch takes with the real Cgms index.
					cgmsString = com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(0, com.torvatro.core.trio.CgmsUtils.gNumbers), com.torvatro.core.trio.CgmsUtils.gNumberToName);
				}
				
			}
			 else 
			{
				// Reached only when drm is non-null and its Cgms field is set, so the cast and
				// Type.enumIndex always receive a value.
				drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
				// Cgms value to enum index, index to number through gNumbers, number to name
				// through gNumberToName.
				cgmsString = com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex(((com.torvatro.core.trio.Cgms) (drm.mFields.get(1156)) )), com.torvatro.core.trio.CgmsUtils.gNumbers), com.torvatro.core.trio.CgmsUtils.gNumberToName);
			}
			
		}
		
		return cgmsString;
	}
	
	
	/**
	 * True for any non-empty string, including the index-0 fallback name; false for null and "".
	 */
	public static   boolean hasCgms(String cgmsString)
	{
		return ( ( ( cgmsString != null ) && (cgmsString.length() > 0) ) );
	}
	
	
	/**
	 * Null or empty input counts as premium here, the reverse of isContentPremiumForStreaming,
	 * which defaults to false.
	 */
	public static   boolean isContentPremiumForDownload(String cgmsString)
	{
		boolean isPremium = true;
		if (( ( cgmsString != null ) && (cgmsString.length() != 0) )) 
		{
			// Reverses the lookup in getCgmsStringFromRecording: name to number through
			// gNameToNumber, number to index through gNumbers, then the Cgms constant at that
			// index.
			com.torvatro.core.trio.Cgms cgms = ((com.torvatro.core.trio.Cgms) (haxe.root.Type.createEnumIndex(com.torvatro.core.trio.Cgms.class, com.torvatro.core.trio.TrioHelpers.enumIndexFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromName(cgmsString, com.torvatro.core.trio.CgmsUtils.gNameToNumber, "com.torvatro.core.trio.Cgms.fromString() - unknown string:"), com.torvatro.core.trio.CgmsUtils.gNumbers, "com.torvatro.core.trio.Cgms.fromString() - unknown index:"), null)) );
			// Only COPY_ONCE and COPY_NO_MORE count as premium; any other parsed value gives
			// false.
			isPremium = ( ( ( cgms == com.torvatro.core.trio.Cgms.COPY_ONCE ) || ( cgms == com.torvatro.core.trio.Cgms.COPY_NO_MORE ) ) );
		}
		
		return isPremium;
	}
	
	
	/**
	 * Same parse and test as isContentPremiumForDownload; only the result for null or empty input
	 * differs.
	 */
	public static   boolean isContentPremiumForStreaming(String cgmsString)
	{
		boolean isPremium = false;
		if (( ( cgmsString != null ) && (cgmsString.length() != 0) )) 
		{
			com.torvatro.core.trio.Cgms cgms = ((com.torvatro.core.trio.Cgms) (haxe.root.Type.createEnumIndex(com.torvatro.core.trio.Cgms.class, com.torvatro.core.trio.TrioHelpers.enumIndexFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromName(cgmsString, com.torvatro.core.trio.CgmsUtils.gNameToNumber, "com.torvatro.core.trio.Cgms.fromString() - unknown string:"), com.torvatro.core.trio.CgmsUtils.gNumbers, "com.torvatro.core.trio.Cgms.fromString() - unknown index:"), null)) );
			isPremium = ( ( ( cgms == com.torvatro.core.trio.Cgms.COPY_ONCE ) || ( cgms == com.torvatro.core.trio.Cgms.COPY_NO_MORE ) ) );
		}
		
		return isPremium;
	}
	
	
	/**
	 * Returns false for a null recording or one without a Drm. Example: a Drm with no Cgms, on a
	 * recording whose body state is not COMPLETE, yields "", which makes this method true while
	 * isPremiumRecordingForStreaming returns false.
	 */
	public static   boolean isPremiumRecordingForDownLoad(com.torvatro.core.trio.Recording rec)
	{
		boolean hasDrm = false;
		if (( rec != null )) 
		{
			rec.mHasCalled.set(520, true);
			hasDrm = ( rec.mFields.get(520) != null );
		}
		
		if ( hasDrm) 
		{
			String str = com.torvatro.uimodels.stream.DrmUtils.getCgmsStringFromRecording(rec);
			return com.torvatro.uimodels.stream.DrmUtils.isContentPremiumForDownload(str);
		}
		
		return false;
	}
	
	
	/**
	 * Mirrors isPremiumRecordingForDownLoad but ends in the streaming check, so a Drm whose Cgms
	 * resolves to "" gives false here.
	 */
	public static   boolean isPremiumRecordingForStreaming(com.torvatro.core.trio.Recording rec)
	{
		boolean hasDrm = false;
		if (( rec != null )) 
		{
			rec.mHasCalled.set(520, true);
			hasDrm = ( rec.mFields.get(520) != null );
		}
		
		if ( hasDrm) 
		{
			String str = com.torvatro.uimodels.stream.DrmUtils.getCgmsStringFromRecording(rec);
			return com.torvatro.uimodels.stream.DrmUtils.isContentPremiumForStreaming(str);
		}
		
		return false;
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.DrmUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.DrmUtils();
	}
	
	
	public static String TAG;
	
}
