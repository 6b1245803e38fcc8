// Stands in for the Haxe runtime class haxe.java.vm.Mutex (outside code that no registry serves).
package haxe.java.vm;

/**
 * A re-entrant lock: the thread that acquires it must release it as many times.
 */
public class Mutex extends haxe.lang.HxObject
{
	public Mutex()
	{
		this.lock = new java.util.concurrent.locks.ReentrantLock();
	}

	private final java.util.concurrent.locks.ReentrantLock lock;

	public void acquire()
	{
		this.lock.lock();
	}

	public void release()
	{
		this.lock.unlock();
	}
}
