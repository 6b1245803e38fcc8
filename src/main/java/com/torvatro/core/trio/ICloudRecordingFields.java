// Trio field group ICloudRecordingFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

public interface ICloudRecordingFields extends ITrioObject
{
	public Channel get_channel();
	public boolean hasChannel();
}
