/*
 * A list item that wraps one action and supports lookup of fields by name through the Haxe
 * runtime. The get, list and set overrides handle mAction and destroy, and pass every other name
 * on to ListItemModel. The EmptyObject constructor makes an instance without setup, while the
 * static creators build empty or initialised instances.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class ActionListItemModelImpl extends ListItemModel {
    public  ActionListItemModelImpl(Action action) {
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionListItemModelImpl(this, action);
	}
	
    /**
     * Leaves mAction null. __hx_createEmpty uses this constructor.
     */
    public  ActionListItemModelImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
    
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionListItemModelImpl(ActionListItemModelImpl impl, Action action) {
		impl.mAction = action;
	}
	
    
    @Override
	public  void destroy() {
        this.mAction = null;
    }
	
    
    public Action mAction;
	
	public static Object __hx_createEmpty() {
		return new ActionListItemModelImpl(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr) {
		// The action must be the first array element, or the cast throws.
		return new ActionListItemModelImpl(((Action) (arr.__get(0)) ));
	}
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// The hash comparison is only a quick pre-check. equals confirms the name, because
		// different strings can share a hash.
		int hash = field.hashCode();
		if (hash != -90462973) {
			if (hash == 1557372922 && field.equals("destroy")) {
				// Looking up destroy returns a bound closure instead of calling the method.
				return new Closure(this, "destroy");
			}
		} else if (field.equals("mAction")) {
			return this.mAction;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mAction");
		super.__hx_getFields(baseArr);
	}
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// Unknown names, and hash matches that fail equals, go to the parent setter.
		if (field.hashCode() != -90462973 || !field.equals("mAction")) {
			return super.__hx_setField(field, value, handleProperties);
		}
		this.mAction = (Action) value;
		return value;
	}
	
	
}
