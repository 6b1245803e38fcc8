/*
 * A query that sets up its base with the caller's body, body id and properties, a BACKGROUND
 * activity level and fixed base settings, and replaces the base's initial status with FORGOTTEN.
 * It adds no response or error handling of its own. Apart from construction, its only override is
 * that status hook, which is also exposed by name as a closure for dynamic callers.
 */
package com.torvatro.core.querypatterns;

/**
 * Query does nothing with response, never has an error msg. 
 * 
 *
 */
public class QueryFireAndForget extends com.torvatro.core.querypatterns.QueryPatternBase implements com.torvatro.core.querypatterns.IQueryFireAndForget
{
    public QueryFireAndForget(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.core.querypatterns.QueryFireAndForget.__hx_ctor_com_torvatro_core_querypatterns_QueryFireAndForget(this, body, bodyId, properties);
    }

    public QueryFireAndForget(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.core.querypatterns.QueryFireAndForget(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), ((com.torvatro.core.trio.mindrpc.QueryProperties) (arr.__get(2)) ));
    }

    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.core.querypatterns.QueryFireAndForget(haxe.lang.EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_querypatterns_QueryFireAndForget(com.torvatro.core.querypatterns.QueryFireAndForget query, com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        // Passes 0 where QueryCommand passes 1 and the listen types pass 2.
        com.torvatro.core.querypatterns.QueryPatternBase.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(query, body, bodyId, 0, false, com.torvatro.core.pf.quiesce.QuiesceActivityLevel.BACKGROUND, ((com.torvatro.core.trio.mindrpc.QueryProperties) (properties) ));
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        if (field.hashCode() == 1192538900)
        {
            if (field.equals("setInitialStatus"))
            {
                return new haxe.lang.Closure(this, "setInitialStatus");
            }
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public  void setInitialStatus()
    {
        // Replaces whatever the base would set, so mStatus holds FORGOTTEN whenever the base runs
        // this hook.
        this.mStatus = com.torvatro.core.querypatterns.QueryStatus.FORGOTTEN;
    }


}
