// Trio field group IImageRulesetFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface IImageRulesetFields extends ITrioObject
{
	public haxe.root.Array<ImageRuleset> get_imageRuleset();
	public haxe.root.Array<ImageRuleset> set_imageRuleset(haxe.root.Array<ImageRuleset> v);
}
