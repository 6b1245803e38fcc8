package com.torvatro.core.querypatterns;

public interface IQueryFactory extends haxe.lang.IHxObject
{
    /**
     * **
     *  * Use this signal to hook up generic handlers for errors coming from queries.  Queries with errorSignals
     *  * assigned will NOT be picked up by this handler.  If there are no hanlders attached and you get an error
     *  * signal, the client should assume it is fatal to the current app state.
     *  
     */
    public  com.torvatro.core.pf.signals.ISignal get_unhandledErrorSignal();
    
    /**
     * **
     *  * Query Factory methods.
     *  
     */
    public  com.torvatro.core.querypatterns.IQueryCommand createCommand(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.trio.mindrpc.QueryProperties properties);
    
    /**
     * Command, fire-and-forget and notify take no activity level. QueryCommand and
     * QueryFireAndForget fix theirs to INTERACTIVE and BACKGROUND.
     */
    public  com.torvatro.core.querypatterns.IQueryFireAndForget createFireAndForget(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.trio.mindrpc.QueryProperties properties);
    
    /**
     * Listen and Monitor accept their own errorSignal. Errors on a query with one assigned do not
     * reach unhandledErrorSignal.
     */
    public  com.torvatro.core.querypatterns.IQueryListen createListen(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties, java.lang.Object errorSignal);
    
    /**
     * Has no errorSignal parameter. QueryListenAllowErrors records ERROR as NON_FINAL and keeps
     * delivering responses after an error.
     */
    public  com.torvatro.core.querypatterns.IQueryListenAllowErrors createListenAllowErrors(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties);
    
    public  com.torvatro.core.querypatterns.IQueryMonitor createMonitor(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties, java.lang.Object errorSignal);
    
    public  com.torvatro.core.querypatterns.IQueryNotify createNotify(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.trio.mindrpc.QueryProperties properties);
    
    public  com.torvatro.core.querypatterns.IQueryQuestionAnswer createQuestionAnswer(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties);
    
    
}
