// Trio field group IFeedItemDetailsFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface IFeedItemDetailsFields extends ITrioObject
{
	public String getCaptionOrDefault(String def);
	public boolean getIsAdultOrDefault(boolean def);
}
