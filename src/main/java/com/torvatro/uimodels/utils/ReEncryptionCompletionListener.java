package com.torvatro.uimodels.utils;

/**
 * ReEncryptionCompletionListener: Used by clients of ReEncryptionOnKeyChangeHelper to notify when reencryption completes with success or failure.
 */
public abstract interface ReEncryptionCompletionListener extends haxe.lang.IHxObject
{
	/**
	 * When true, reencryption completed successfully.
	 */
	public abstract   void onReEncryptionComplete(boolean success);
}
