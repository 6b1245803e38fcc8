/*
 * A listening query that only configures its base. It forwards the caller's body, body id,
 * activity level and properties to QueryPatternBase along with fixed base settings, and adds no
 * behaviour of its own, so responses, status and signals all come from the base class.
 */
package com.torvatro.core.querypatterns;

public class QueryListen extends com.torvatro.core.querypatterns.QueryPatternBase implements com.torvatro.core.querypatterns.IQueryListen
{
    public QueryListen(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.core.querypatterns.QueryListen.__hx_ctor_com_torvatro_core_querypatterns_QueryListen(this, body, bodyId, defaultActivityLevel, properties);
    }

    public QueryListen(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.core.querypatterns.QueryListen(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), ((com.torvatro.core.pf.quiesce.QuiesceActivityLevel) (arr.__get(2)) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (arr.__get(3)) ));
    }

    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.core.querypatterns.QueryListen(haxe.lang.EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_querypatterns_QueryListen(com.torvatro.core.querypatterns.QueryListen listen, com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        // Passes false where QueryListenAllowErrors passes true, and lets the caller choose the
        // activity level.
        com.torvatro.core.querypatterns.QueryPatternBase.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(listen, body, bodyId, 2, false, defaultActivityLevel, ((com.torvatro.core.trio.mindrpc.QueryProperties) (properties) ));
    }


}
