// Trio field group IRecordingFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface IRecordingFields extends ITrioObject
{
	public Object get_bodyId();
	public Object getRecordingIdOrDefault(Object def);
}
