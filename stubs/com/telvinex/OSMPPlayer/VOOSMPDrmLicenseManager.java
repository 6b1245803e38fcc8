// Stands in for com.telvinex.OSMPPlayer.VOOSMPDrmLicenseManager of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * What a DRM license manager handed to the SDK is. The project's com.telvinex.drm.LicenseManager
 * implements it, and nothing in the project calls it through this type, so it declares nothing.
 */
public interface VOOSMPDrmLicenseManager
{
}
