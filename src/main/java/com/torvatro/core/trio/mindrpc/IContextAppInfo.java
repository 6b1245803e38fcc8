package com.torvatro.core.trio.mindrpc;

/**
 * Information provided to the context by the appmodel.
 */
public interface IContextAppInfo extends haxe.lang.IHxObject
{
}
