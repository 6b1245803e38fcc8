/*
 * A single-run query that sets up its base with the caller's body, body id and properties, an
 * INTERACTIVE activity level and fixed base settings, then reports its outcome through two derived
 * flags. failed is true when the query is ready and its response is a TrioError. succeeded is true
 * when it is ready and the response is anything else. Before the query is ready both flags are
 * false. Both flags are also reachable by name, as properties or as getter closures, through the
 * Haxe dynamic hooks.
 */
package com.torvatro.core.querypatterns;

/**
 * Query does single run Error and Success and succeeded and failed  getters. 
 * 
 *  Not listen and Task is correct. 
 */
public class QueryCommand extends com.torvatro.core.querypatterns.QueryPatternBase implements com.torvatro.core.querypatterns.IQueryCommand
{
    public QueryCommand(com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.core.querypatterns.QueryCommand.__hx_ctor_com_torvatro_core_querypatterns_QueryCommand(this, body, bodyId, properties);
    }

    public QueryCommand(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.core.querypatterns.QueryCommand(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), ((com.torvatro.core.trio.mindrpc.QueryProperties) (arr.__get(2)) ));
    }

    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.core.querypatterns.QueryCommand(haxe.lang.EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_querypatterns_QueryCommand(com.torvatro.core.querypatterns.QueryCommand command, com.torvatro.core.trio.ITrioObject body, java.lang.String bodyId, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        // Passes 1 and false to the base and fixes the activity level at INTERACTIVE; the listen
        // types pass 2 and take the level from the caller.
        com.torvatro.core.querypatterns.QueryPatternBase.__hx_ctor_com_torvatro_core_querypatterns_QueryPatternBase(command, body, bodyId, 1, false, com.torvatro.core.pf.quiesce.QuiesceActivityLevel.INTERACTIVE, ((com.torvatro.core.trio.mindrpc.QueryProperties) (properties) ));
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 798700870:
            {
                if (field.equals("get_failed"))
                {
                    return new haxe.lang.Closure(this, "get_failed");
                }
                break;
            }
            
            case -1281977283:
            {
                // Reading the property name calls the getter, so the value is computed at each
                // access rather than stored.
                if (field.equals("failed"))
                {
                    return this.get_failed();
                }
                break;
            }
            
            case 1460574392:
            {
                if (field.equals("get_succeeded"))
                {
                    return new haxe.lang.Closure(this, "get_succeeded");
                }
                break;
            }
            
            case 945734241:
            {
                if (field.equals("succeeded"))
                {
                    return this.get_succeeded();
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
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        // Only the property names are listed, not the get_ methods.
        baseArr.push("failed");
        baseArr.push("succeeded");
        {
            super.__hx_getFields(baseArr);
        }
    }

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        switch (field.hashCode())
        {
            case 798700870:
            {
                if (field.equals("get_failed"))
                {
                    return this.get_failed();
                }
                break;
            }
            
            case 1460574392:
            {
                if (field.equals("get_succeeded"))
                {
                    return this.get_succeeded();
                }
                break;
            }
            
            default:
            {
                break;
            }
        }
        return super.__hx_invokeField(field, dynargs);
    }

    public  boolean get_failed()
    {
        // Example: a ready query whose response is a TrioError gives true here and false from
        // get_succeeded.
        return this.get_isReady() && ( this.get_response() instanceof com.torvatro.core.trio.TrioError );
    }

    public  boolean get_succeeded()
    {
        // A ready query with a null response counts as succeeded, since instanceof is false for
        // null.
        return this.get_isReady() && !( this.get_response() instanceof com.torvatro.core.trio.TrioError );
    }


}
