// Trio field group ISearchFieldsCore of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface ISearchFieldsCore extends ITrioObject
{
	public haxe.root.Array<ResponseTemplate> get_responseTemplate();
	public haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v);
}
