// Wire numbers and names of the trio enum ProvisioningInfoType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProvisioningInfoTypeUtils extends haxe.lang.HxObject
{
	// Wire numbers 0 to 3, one per constant, listed in the same order as the ProvisioningInfoType
	// constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates numbers and names, so 0 pairs with ipLinearConfigurationList and 3
	// with settingsContainerList. gNumberToName is passed in, and because it is declared above, it
	// is already built when this initializer runs.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;ipLinearConfigurationList;1;ipVodConfigurationList;2;npvrConfigurationList;3;settingsContainerList", ProvisioningInfoTypeUtils.gNumberToName);
	public ProvisioningInfoTypeUtils(haxe.lang.EmptyObject empty) { }
	public ProvisioningInfoTypeUtils() { }
}
