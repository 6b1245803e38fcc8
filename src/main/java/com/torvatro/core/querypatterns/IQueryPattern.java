package com.torvatro.core.querypatterns;

/**
 * Query is entirely private and should never be asked for data directly.   This would be an internal
 * editor only type in case the language supports it since we don't.
 * 
 *
 */
public interface IQueryPattern extends haxe.lang.IHxObject
{
    /**
     * **
     *  * Some implementations allow detaching the query and taking ownership
     *  * of the TaskID.
     *  
     */
    public  void detach();
    
    /**
     * **
     *  * Saves us from having to check IntanceOf whatever.
     *  
     */
    public  com.torvatro.core.pf.signals.ISignal get_responseSignal();
    
    /**
     * Returns the query's own error signal. Errors on a query with one assigned are not sent to
     * the factory's unhandledErrorSignal.
     */
    public  com.torvatro.core.pf.signals.ISignal get_errorSignal();
    
    /**
     * **
     *  * Returns the response for listen or the error for error listen.
     *  
     */
    public  com.torvatro.core.trio.ITrioObject get_response();
    
    /**
     * **
     *  * Returns the current status of the query.
     *  
     */
    public  com.torvatro.core.querypatterns.QueryStatus get_status();
    
    /**
     * **
     *  * All queries are basically not ready if they are being set up.
     *  * When they are up to status `final` they are ready.
     *  * Listen and Monitor queries are never ready.
     *  
     */
    public  boolean get_isReady();
    
    /**
     * **
     *  * ???Do we need something else?
     *  * All other query types are ready when they complete, no matter how,
     *  * but Monitors prefer to flag an error state if necessary.
     *  
     */
    public  boolean get_isError();
    
    /**
     * **
     *  * You can call this to override the default behavior of this type to
     *  * get a metaphorical timeout which is error signal or if no specialized
     *  * handler is using errorSignal, then it will be the global unhandledError
     *  * signal that returns true form QueryFactory.hasUnhandledErrorHandler();
     *  If you then attach a handler, you will receive an error on that signal.  
     *  But you must do that in the same runloop you receive the signal.
     *  if you wait to attach the handler or calling forceUnhandledError outside
     *  the same run loop, it will not post the signal. ???is that correct
     *  
     */
    public  void forceUnhandledError();
    
    /**
     * Typically only used by query factory 
     * 
     */
    public  void destroy();
    
    /**
     * Internal stuff.  Real API follows. 
     * 
     */
    public  boolean TESTONLY_isSane();
    
    public  void sendUpdate(com.torvatro.core.trio.ITrioObject update);
    
    /**
     * Takes properties again, although the factory create methods already received them, so a
     * caller may pass different ones at start.
     */
    public  void start(com.torvatro.core.querypatterns.IQueryHeaders extraHeaders, com.torvatro.core.trio.mindrpc.QueryProperties properties);
    
    
}
