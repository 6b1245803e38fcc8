// Wire numbers and names of the trio enum ApplicationActivationType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ApplicationActivationTypeUtils extends haxe.lang.HxObject
{
	// Lists 0 through 21, twenty-two numbers, the same ones that appear in the name string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name, one pair for each value from 0 to 21; gNumberToName
	// is created empty just above and passed in, so it must stay declared first.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;appDev;1;callerId;2;clientVod;3;cloudMirroring;4;cloudMirroringUiOptions;5;disableLowPower;6;disableSideLoadInHome;7;disableSideLoadOutOfHome;8;disableStreamInHome;9;dlnaMusicphotos;10;dlnaVideo;11;enableAutoExtend;12;hme;13;multiRoomStreaming;14;multiRoomViewing;15;musicPhotos;16;ppv;17;tivoToGo;18;usbMusicphotos;19;usbVideo;20;watson;21;whatToWatchNow", ApplicationActivationTypeUtils.gNumberToName);
	public ApplicationActivationTypeUtils(haxe.lang.EmptyObject empty) { }
	// Holds no instance state; all the data is static.
	public ApplicationActivationTypeUtils() { }
}
