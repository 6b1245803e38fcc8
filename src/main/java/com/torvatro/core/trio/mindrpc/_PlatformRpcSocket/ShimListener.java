package com.torvatro.core.trio.mindrpc._PlatformRpcSocket;

/**
 * Receives the callbacks of one platform socket (on its worker thread) and passes them to the
 * owning PlatformRpcSocket on the core thread, tagged with the socket id they belong to.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ShimListener extends haxe.lang.HxObject implements com.torvatro.core.shim.ShimSocketListener
{
	public ShimListener(int socketId, com.torvatro.core.trio.mindrpc.PlatformRpcSocket owner)
	{
		this.mSocketId = socketId;
		this.mOwner = owner;
	}
	
	
	public ShimListener(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public int mSocketId;
	
	public com.torvatro.core.trio.mindrpc.PlatformRpcSocket mOwner;
	
	public void forward(final int event, final byte[] data)
	{
		final int socketId = this.mSocketId;
		final com.torvatro.core.trio.mindrpc.PlatformRpcSocket owner = this.mOwner;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new haxe.lang.Function(0, 0)
		{
			@Override public java.lang.Object __hx_invoke0_o()
			{
				owner.onShimEvent(socketId, event, data);
				return null;
			}
			
		}
		);
	}
	
	
	@Override public void onConnectSuccess()
	{
		this.forward(0, null);
	}
	
	
	@Override public void onConnectError()
	{
		this.forward(1, null);
	}
	
	
	@Override public void onError()
	{
		this.forward(4, null);
	}
	
	
	@Override public void onClose()
	{
		this.forward(5, null);
	}
	
	
	/**
	 * The buffer may be reused by the reader, so the bytes are copied before leaving this thread.
	 */
	@Override public void onRead(byte[] jsonBuf, int bytesRead)
	{
		this.forward(2, java.util.Arrays.copyOf(jsonBuf, bytesRead));
	}
	
	
}
