/*
 * Describes a persistent key-value store. Each entry is addressed by a LocalAppDataNamespace
 * together with a string key, and values may be strings or arbitrary objects. Callers can check
 * readiness through a flag or a signal. They can list one namespace's keys by index and count,
 * remove single entries or clear everything, and call commit, which reports success as a boolean.
 */
package com.torvatro.core.store;

public interface ILocalAppDataStore extends haxe.lang.IHxObject
{
	public abstract boolean get_isReady();
	
	
	public abstract com.torvatro.core.pf.signals.ISignal get_readySignal();
	
	
	public abstract void clear();
	
	
	public abstract void remove(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key);
	
	
	public abstract boolean commit();
	
	
	public abstract boolean has(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key);
	
	
	public abstract java.lang.String get(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.String defValue);
	
	
	public abstract void set(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.String value);
	
	
	public abstract java.lang.Object getObject(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.Object defValue);
	
	
	public abstract void setObject(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.Object value);
	
	
	public abstract java.lang.String getNamespaceItemKey(com.torvatro.core.store.LocalAppDataNamespace namespace, int index);
	
	
	public abstract int getNamespaceCount(com.torvatro.core.store.LocalAppDataNamespace namespace);
	
	
}
