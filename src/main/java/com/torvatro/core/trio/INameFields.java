// Trio field group INameFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface INameFields extends ITrioObject
{
	public String get_first();
	public boolean hasFirst();
	public String get_fullName();
	public boolean hasFullName();
	public Object get_last();
	public boolean hasLast();
	public Object get_middle();
	public boolean hasMiddle();
}
