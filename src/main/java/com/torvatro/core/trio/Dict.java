// Trio dictionary of the wire protocol: named values (a name may hold several), written as a JSON object with its optional "type".
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Dict extends haxe.ds.StringMap<java.lang.Object>
{
	// Keeps every value per name in insertion order; the inherited map holds only the first value
	// while a name has one, then the whole array.
	public haxe.ds.StringMap<haxe.root.Array<java.lang.Object>> mValues = new haxe.ds.StringMap<haxe.root.Array<java.lang.Object>>();
	// type goes straight into the inherited map and not into mValues, so countValues("type") is 0,
	// getString("type", d) returns d and getSortedNames leaves it out.
	public Dict(String type) { super(); if (type != null) this.set("type", type); }
	public void add(String name, java.lang.Object value)
	{
		haxe.root.Array<java.lang.Object> values = this.mValues.get(name);
		if (values == null) { values = new haxe.root.Array<java.lang.Object>(); this.mValues.set(name, values); }
		values.push(value);
		// Example: add("x", 1) stores 1; add("x", 2) stores the array [1, 2], the same object
		// mValues holds, so a third add is seen through it at once.
		this.set(name, values.length == 1 ? value : values);
	}
	public void addString(String name, String value) { this.add(name, value); }
	public void addDict(String name, java.lang.Object value) { this.add(name, value); }
	public int countValues(String name) { haxe.root.Array<java.lang.Object> values = this.mValues.get(name); return values == null ? 0 : values.length; }
	// Returns the first value as a string, or defaultValue when the name was never added; later
	// values are ignored.
	public String getString(String name, String defaultValue) { haxe.root.Array<java.lang.Object> values = this.mValues.get(name); return values == null || values.length == 0 ? defaultValue : haxe.lang.Runtime.toString(values.__get(0)); }
	public haxe.root.Array<String> getSortedNames()
	{
		java.util.ArrayList<String> names = new java.util.ArrayList<String>();
		Object it = this.mValues.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null))) names.add(haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(it, "next", null)));
		// Natural String order is case-sensitive: names b, A, a come out as A, a, b.
		java.util.Collections.sort(names);
		return new haxe.root.Array<String>(names.toArray(new String[0]));
	}
	public String toJsonString(Object space)
	{
		StringBuilder buf = new StringBuilder();
		// Passes this Dict itself, whose inherited map holds type and each name's single value or
		// array; a null space passes through as null, and anything else is made a string first.
		TrioObject.writeObject(buf, this, -1, space == null ? null : haxe.lang.Runtime.toString(space), "");
		return buf.toString();
	}
}
