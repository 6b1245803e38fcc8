package com.torvatro.core.trio.mindrpc;

/**
 * Which mind schema version Context.getSpecificMindVersion answers: the best one for requests, the
 * client's own, the local mind's or the service's.
 */
public enum MindVersionType
{
	BEST, CLIENT, LOCAL, SERVICE
}
