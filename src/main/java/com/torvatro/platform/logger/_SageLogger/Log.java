package com.torvatro.platform.logger._SageLogger;

/**
 * The buffered lines of one log type ("operations" or "diagnostics"). Lines are appended to the
 * current chunk; a chunk is closed when it holds MAX_CHUNK_CHARS characters or when close is
 * called, and is kept under the key "<name>_<chunk number>" until it has been sent. At most
 * MAX_CHUNKS closed chunks are kept; beyond that the oldest is dropped.
 */
public class Log extends haxe.lang.HxObject
{
	public Log(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public Log(java.lang.String name)
	{
		com.torvatro.platform.logger._SageLogger.Log.__hx_ctor_com_torvatro_platform_logger__SageLogger_Log(this, name);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger__SageLogger_Log(com.torvatro.platform.logger._SageLogger.Log __hx_this, java.lang.String name)
	{
		__hx_this.name = name;
		__hx_this.chunks = new haxe.ds.StringMap<java.lang.String>();
		__hx_this.chunkKeys = new haxe.root.Array<java.lang.String>();
		__hx_this.current = new java.lang.StringBuilder();
		__hx_this.nextChunkNumber = 0;
		__hx_this.compareKeys = new com.torvatro.platform.logger._SageLogger.Log___hx_ctor_com_torvatro_platform_logger__SageLogger_Log_1336__Fun(__hx_this);
	}
	
	
	public static final int MAX_CHUNK_CHARS = 32768;
	
	public static final int MAX_CHUNKS = 16;
	
	public java.lang.String name;
	
	public haxe.ds.StringMap<java.lang.String> chunks;
	
	public haxe.root.Array<java.lang.String> chunkKeys;
	
	public java.lang.StringBuilder current;
	
	public int nextChunkNumber;
	
	public haxe.lang.Function compareKeys;
	
	public   void add(java.lang.String line)
	{
		this.current.append(line).append('\n');
		if (this.current.length() >= com.torvatro.platform.logger._SageLogger.Log.MAX_CHUNK_CHARS)
		{
			this.close();
		}
		
	}
	
	
	/**
	 * Closes the current chunk, if it holds anything.
	 */
	public   void close()
	{
		if (this.current.length() == 0)
		{
			return ;
		}
		
		java.lang.String key = this.name + "_" + this.nextChunkNumber++;
		this.chunks.set(key, this.current.toString());
		this.chunkKeys.push(key);
		this.current = new java.lang.StringBuilder();
		if (this.chunkKeys.length > com.torvatro.platform.logger._SageLogger.Log.MAX_CHUNKS)
		{
			this.removeOldestChunk();
		}
		
	}
	
	
	public   boolean hasChunk()
	{
		return this.chunkKeys.length > 0;
	}
	
	
	public   boolean hasPendingLines()
	{
		return this.current.length() > 0;
	}
	
	
	/**
	 * The oldest closed chunk, or null when there is none. It stays kept until
	 * removeOldestChunk.
	 */
	public   java.lang.String oldestChunk()
	{
		if (this.chunkKeys.length == 0)
		{
			return null;
		}
		
		this.chunkKeys.sort(this.compareKeys);
		return this.chunks.get(this.chunkKeys.__get(0));
	}
	
	
	public   void removeOldestChunk()
	{
		if (this.chunkKeys.length == 0)
		{
			return ;
		}
		
		this.chunkKeys.sort(this.compareKeys);
		this.chunks.remove(this.chunkKeys.shift());
	}
	
	
	/**
	 * "operations_12" gives 12.
	 */
	public   int keyToChunkNumber(java.lang.String key)
	{
		return java.lang.Integer.parseInt(key.substring(key.lastIndexOf('_') + 1));
	}
	
	
}
