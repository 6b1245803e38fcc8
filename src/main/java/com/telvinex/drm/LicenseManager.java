/*
 * Holds DRM license settings for a player: a list of preference maps gathered through
 * addPreference, a fixed vendor identifier string, and a long native context. The native context
 * starts at zero until setNativeContext stores a value.
 */
package com.telvinex.drm;

import com.telvinex.OSMPPlayer.VOOSMPDrmLicenseManager;

import java.util.HashMap;
import java.util.LinkedList;

public  class LicenseManager implements VOOSMPDrmLicenseManager {

	private LinkedList<HashMap> prefList = new LinkedList<HashMap>();
	private long nativeContext;
	private final static String venderId = "VO_PARTNER_INSIDESECURE";

	public LicenseManager() {
		nativeContext = 0;
	}

	public void addPreference(HashMap pref) {
		// Null maps are dropped, so every entry in the list is non-null, while duplicates are kept
		// in call order.
		if (pref != null)
			prefList.add(pref);
	}

	public LinkedList<HashMap> getPreference() {
		// Returns the live list itself, so a caller's changes show up here.
		return prefList;
	}

	public String getVenderID() {
		return venderId;
	}

	 public long getContext() {
	     return nativeContext;
	 }

	 public void setNativeContext(long i)
	 {
	    nativeContext = i;
	 }
}
