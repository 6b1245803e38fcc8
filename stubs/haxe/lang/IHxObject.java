// Stands in for the Haxe runtime class haxe.lang.IHxObject (outside code that no registry serves).
package haxe.lang;

/**
 * What every Haxe object answers by name: field reads and writes, calls and the list of its
 * fields. Generated classes override these by way of HxObject.
 */
public interface IHxObject
{
	Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties);
	
	double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties);
	
	Object __hx_setField(String field, Object value, boolean handleProperties);
	
	double __hx_setField_f(String field, double value, boolean handleProperties);
	
	Object __hx_invokeField(String field, haxe.root.Array<Object> dynargs);
	
	void __hx_getFields(haxe.root.Array<String> baseArr);
	
	boolean __hx_deleteField(String field);
}
