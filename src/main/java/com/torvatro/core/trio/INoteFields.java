// Trio field group INoteFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface INoteFields extends ITrioObject
{
	public Object get_note();
	public haxe.root.Array<ResponseTemplate> get_responseTemplate();
}
