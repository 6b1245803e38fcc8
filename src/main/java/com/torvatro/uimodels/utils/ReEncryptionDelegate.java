package com.torvatro.uimodels.utils;

/**
 * ReEncryptionDelegate: performs the reencryption requested by ReEncryptionOnKeyChangeHelper.
 */
public abstract interface ReEncryptionDelegate extends haxe.lang.IHxObject
{
	/**
	 * When reencryption is not needed, notify delegate of that fact
	 */
	public abstract   void doNotReEncrypt(boolean keychange);
	/**
	 * When reencryption is needed, notify delegate of that fact.
	 */
	public abstract   void doReEncrypt(com.torvatro.uimodels.utils.ReEncryptionCompletionListener completionListener);
}
