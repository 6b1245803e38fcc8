package com.torvatro.core.shim;

/**
 * Interface for delegating functions to the framework's main worker thread.
 * 
 * This is used to marshal requests from another thread to the 'main' thread.
 * 
 * There is no reference to 'main' here, because that might actually be a separate thread in some cases. It
 * is up to the actual class (and how the user configures it) to determine 'main'.
 */
public interface IShimWorkerDelegate
{
	/**
	 * Reports whether the current thread is the one that delegate() posts work to.
	 */
	public abstract boolean isInCoreThread();
	
	
	/**
	 * Delegate a function to the core worker thread. The function does not need any arguments.
	 * If there are values to be passed in as arguments, save these off as fields on the class
	 * and call them as arguments when the delegated function is called.
	 */
	public abstract void delegate(haxe.lang.Function worker);
	
	
}
