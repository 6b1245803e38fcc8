/*
 * A listening query built on QueryPatternBaseImpl rather than QueryPatternBase, passing true for
 * the base flag that plain listens set to false. It changes two base hooks:
 * preventResponseAfterError always answers false, and setStatus turns an ERROR status into
 * NON_FINAL while storing every other status unchanged. Both hooks can also be fetched by name as
 * closures.
 */
package com.torvatro.core.querypatterns;

/**
 * Declares IQueryListen directly even though IQueryListenAllowErrors already extends it.
 */
public class QueryListenAllowErrors extends com.torvatro.core.querypatterns.QueryPatternBaseImpl implements com.torvatro.core.querypatterns.IQueryListenAllowErrors, com.torvatro.core.querypatterns.IQueryListen
{
    public QueryListenAllowErrors(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.core.querypatterns.QueryListenAllowErrors.__hx_ctor_com_torvatro_core_querypatterns_QueryListenAllowErrors(this, body, bodyId, defaultActivityLevel, properties);
    }

    public QueryListenAllowErrors(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.core.querypatterns.QueryListenAllowErrors(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), ((com.torvatro.core.pf.quiesce.QuiesceActivityLevel) (arr.__get(2)) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (arr.__get(3)) ));
    }

    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.core.querypatterns.QueryListenAllowErrors(haxe.lang.EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_querypatterns_QueryListenAllowErrors(com.torvatro.core.querypatterns.QueryListenAllowErrors listen, com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.pf.quiesce.QuiesceActivityLevel defaultActivityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        com.torvatro.core.querypatterns.QueryPatternBaseImpl.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBaseImpl(listen, body, bodyId, 2, true, defaultActivityLevel, ((com.torvatro.core.trio.mindrpc.QueryProperties) (properties) ));
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -466271067:
            {
                if (field.equals("preventResponseAfterError"))
                {
                    return new haxe.lang.Closure(this, "preventResponseAfterError");
                }
                break;
            }
            
            case 588916468:
            {
                if (field.equals("setStatus"))
                {
                    return new haxe.lang.Closure(this, "setStatus");
                }
                break;
            }
            
            default:
            {
                break;
            }
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public  boolean preventResponseAfterError(com.torvatro.core.querypatterns.QueryStatus status, com.torvatro.core.trio.ITrioObject errorBody)
    {
        // Returns false for every status and error body.
        return false;
    }

    @Override
    public  void setStatus(com.torvatro.core.querypatterns.QueryStatus newStatus)
    {
        // Example: setStatus(ERROR) stores NON_FINAL, setStatus(NON_FINAL) stores NON_FINAL, and
        // any other value is stored as given, so this setter never leaves mStatus at ERROR.
        this.mStatus = ( ( newStatus == com.torvatro.core.querypatterns.QueryStatus.ERROR ) ? (com.torvatro.core.querypatterns.QueryStatus.NON_FINAL) : (newStatus) );
    }


}
