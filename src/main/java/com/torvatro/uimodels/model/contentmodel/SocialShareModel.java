/*
 * Interface that provides a Twitter handle, a message and a URI for social sharing.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SocialShareModel extends haxe.lang.IHxObject{
	abstract   java.lang.String getTwitterHandle();

	abstract   java.lang.String getMessageForSocialShare();

	abstract   java.lang.String getShareUri();

}
