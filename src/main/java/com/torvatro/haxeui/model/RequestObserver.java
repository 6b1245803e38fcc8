/*
 * Receives one item of type T on success, or a failure signal that carries no details.
 */
package com.torvatro.haxeui.model;

import haxe.lang.IHxObject;

public interface RequestObserver<T> extends IHxObject
{
	public void onItemReceived( T item );
	public void onItemFailed();
}
