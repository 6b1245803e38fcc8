package com.torvatro.core.trio.mindrpc;

/**
 * The parameter of ContextErrorEnum.MIDDLEMIND_ERROR: which middlemind failure broke the context.
 * No code of this tree raises one, so it names no failure yet.
 */
public enum ContextMiddlemindErrorEnum
{
}
