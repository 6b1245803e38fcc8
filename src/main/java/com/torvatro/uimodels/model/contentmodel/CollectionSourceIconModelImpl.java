/*
 * Builds the source icon model for a collection. Construction passes null in place of the My Shows
 * item to SourceIconModelImpl's initializer; then, if an item was given, it calls pushMyShowsItem,
 * which puts a RECORDING_ICON entry at the front of mSourceIconItemArray. The lookup and invoke
 * overrides handle only the name pushMyShowsItem and hand every other name to the parent.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class CollectionSourceIconModelImpl extends SourceIconModelImpl
{
    public CollectionSourceIconModelImpl(EmptyObject empty){
        super(EmptyObject.EMPTY);
    }

    public CollectionSourceIconModelImpl(boolean flag, boolean otherFlag, MyShowsItem item, Array<Offer> offers,
                                         Id id, Array<Offer> otherOffers){
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionSourceIconModelImpl(this, flag, otherFlag, item,
                offers, id, otherOffers);
    }

    public static Object __hx_create(Array array){
        return new CollectionSourceIconModelImpl(haxe.lang.Runtime.toBool(array.__get(0)),
                haxe.lang.Runtime.toBool(array.__get(1)), (MyShowsItem) array.__get(2),
                (Array) array.__get(3), (Id) array.__get(4), (Array) array.__get(5));
    }

    public static Object __hx_createEmpty(){
        return new CollectionSourceIconModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionSourceIconModelImpl(
            CollectionSourceIconModelImpl instance, boolean flag, boolean otherFlag, MyShowsItem item,
            Array<Offer> offers, Id id, Array<Offer> otherOffers){
        // The item is kept out of the parent initializer, so its recording icon is added only
        // through pushMyShowsItem, after the parent initializer has run.
        SourceIconModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SourceIconModelImpl(instance, flag,
                otherFlag, null, offers, id, otherOffers);

        // A null item adds no icon.
        if(item != null) {instance.pushMyShowsItem(item);}
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
        if(!"pushMyShowsItem".equals(field)){
            return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
        return new Closure(this, "pushMyShowsItem");
    }

    @Override
    public Object __hx_invokeField(String field, Array args){
        if(!"pushMyShowsItem".equals(field)){
            return super.__hx_invokeField(field, args);
        }
        // Argument 0 is cast to MyShowsItem, and the call returns null.
        pushMyShowsItem((MyShowsItem) args.__get(0));
        return null;
    }

    public void pushMyShowsItem(MyShowsItem item){
        // Inserting at index 0 puts the recording icon ahead of every icon already in the array;
        // for example, with two icons present it becomes the first of three.
        mSourceIconItemArray.insert(0, new SourceIconItemModelImpl(SourceIconType.RECORDING_ICON));
    }

}
