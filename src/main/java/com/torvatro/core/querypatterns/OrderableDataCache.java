/*
 * Extends the simple item cache with a reordering step that moves one entry from an old index to a
 * new one in the inherited mCache. Adjacent moves become a swap. Longer moves save the moving
 * item, shift every entry in between by one toward the old slot, and drop the saved item into the
 * new slot. Equal indexes leave the cache unchanged. The move can also be invoked by name through
 * the Haxe dynamic hooks.
 */
package com.torvatro.core.querypatterns;

public class OrderableDataCache extends com.torvatro.core.querypatterns.SimpleDataCache implements com.torvatro.core.querypatterns.IOrderableDataCache
{
    public OrderableDataCache()
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.core.querypatterns.OrderableDataCache.__hx_ctor_com_torvatro_core_querypatterns_OrderableDataCache(this);
    }

    /**
     * Does not run the SimpleDataCache initializer; __hx_createEmpty uses this path.
     */
    public OrderableDataCache(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.core.querypatterns.OrderableDataCache();
    }

    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.core.querypatterns.OrderableDataCache(haxe.lang.EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_querypatterns_OrderableDataCache(com.torvatro.core.querypatterns.OrderableDataCache cache)
    {
        com.torvatro.core.querypatterns.SimpleDataCache.__hx_ctor_com_torvatro_core_querypatterns_SimpleDataCache(((com.torvatro.core.querypatterns.SimpleDataCache) (cache) ));
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        if (field.hashCode() == 1725746089)
        {
            if (field.equals("moveToNewLocation"))
            {
                return new haxe.lang.Closure(this, "moveToNewLocation");
            }
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        if (( (field.hashCode() == 1725746089) ? ( field.equals("moveToNewLocation") ) : (false) ))
        {
            // Both arguments are coerced to int before the move.
            this.moveToNewLocation(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ), ((int) (haxe.lang.Runtime.toInt(dynargs.__get(1))) ));
        }
        else
        {
            return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    public  void moveToNewLocation(int oldIndex, int newIndex)
    {
        // A difference of 1 or -1 means the two slots are neighbours, and a swap gives the same
        // result as a shift.
        int diff = oldIndex - newIndex;
        if (diff == 1)
        {
            com.torvatro.core.trio.ITrioObject newItem = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(newIndex)) );
            com.torvatro.core.trio.ITrioObject oldItem = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(oldIndex)) );
            this.mCache.set(newIndex, oldItem);
            this.mCache.set(oldIndex, newItem);
            return;
        }
        if (diff == -1)
        {
            com.torvatro.core.trio.ITrioObject oldItem1 = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(oldIndex)) );
            com.torvatro.core.trio.ITrioObject newItem1 = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(newIndex)) );
            this.mCache.set(oldIndex, newItem1);
            this.mCache.set(newIndex, oldItem1);
            return;
        }
        // Moving forward, e.g. [A,B,C,D] from 0 to 3: A is saved, slots 0..2 take B,C,D, then slot
        // 3 takes A, giving [B,C,D,A].
        if (oldIndex < newIndex)
        {
            com.torvatro.core.trio.ITrioObject oldItem2 = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(oldIndex)) );
            while (oldIndex < newIndex)
            {
                {
                    int _g = oldIndex;
                    com.torvatro.core.trio.ITrioObject item = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(( oldIndex++ + 1 ))) );
                    this.mCache.set(_g, item);
                }

            }
            this.mCache.set(newIndex, oldItem2);
            return;
        }
        else
        {
            // Reached only when the indexes are equal, so nothing moves.
            if (oldIndex <= newIndex)
            {
                return;
            }
        }
        // Moving backward, e.g. [A,B,C,D] from 3 to 0: D is saved, slots 3..1 take C,B,A, then
        // slot 0 takes D, giving [D,A,B,C].
        com.torvatro.core.trio.ITrioObject oldItem3 = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(oldIndex)) );
        while (oldIndex > newIndex)
        {
            {
                // The post-decrement keeps the write slot one above the read slot, so each item
                // moves up by one.
                int _g3 = oldIndex--;
                com.torvatro.core.trio.ITrioObject item3 = ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(oldIndex)) );
                this.mCache.set(_g3, item3);
            }

        }
        this.mCache.set(newIndex, oldItem3);
    }


}
