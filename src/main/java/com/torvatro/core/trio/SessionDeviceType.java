// Trio enum SessionDeviceType of the wire protocol; its wire names and numbers are in SessionDeviceTypeUtils.
package com.torvatro.core.trio;

public enum SessionDeviceType
{
	ANDROID_PHONE, ANDROID_TABLET, ANDROID_TV, ANDROID_TV_SONY, APPLE_TV, FIRE_DEVICE, FIRE_PHONE, FIRE_TABLET, FIRE_TV, I_PAD, I_PHONE, MANAGED_ANDROID_TV, ROKU, ROKU_TV, STB, WEB_PLAYER
}
