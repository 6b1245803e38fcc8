// Channel number of the wire protocol, a value like Id: a major number and an optional minor one, written "major-minor".
package com.torvatro.core.trio;

public class ChannelNumber
{
	public int major;
	public Object minor;
	public ChannelNumber(int major, Object minor) { this.major = major; this.minor = minor; }
	public int get_major() { return this.major; }
	public int get_minor() { return haxe.lang.Runtime.toInt(this.minor); }
	public static ChannelNumber parse(String s)
	{
		int dash = s.indexOf('-');
		if (dash < 0) return new ChannelNumber(Integer.parseInt(s.trim()), null);
		return new ChannelNumber(Integer.parseInt(s.substring(0, dash).trim()), Integer.parseInt(s.substring(dash + 1).trim()));
	}
	@Override public String toString() { return this.minor == null ? ("" + this.major) : (this.major + "-" + haxe.lang.Runtime.toInt(this.minor)); }
}
