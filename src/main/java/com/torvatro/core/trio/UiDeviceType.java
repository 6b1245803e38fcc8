// Trio enum UiDeviceType of the wire protocol; its wire names and numbers are in UiDeviceTypeUtils.
package com.torvatro.core.trio;

public enum UiDeviceType
{
	STB, I_PHONE, I_PAD, ANDROID_PHONE, ANDROID_TABLET, APPLE_TV, FIRE_TV, ANDROID_TV, MANAGED_ANDROID_TV, ANDROID_TV_SONY, WEB_PLAYER
}
