// Wire numbers and names of the trio enum BodyFeature.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyFeatureUtils extends haxe.lang.HxObject
{
	// The array holds 36 numbers, 0 through 35, one for each number–name pair in the string below.
	// Adding a feature means extending both, and the enum type as well.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35});
	// The map starts empty and is handed to initializeEnumMap on the next line. It must be
	// declared before that line, since a later declaration would still be null when the helper
	// runs.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates numbers and names separated by semicolons. For example,
	// "0;diskless;1;headless" pairs 0 with diskless and 1 with headless, and the list runs up to
	// 35 with liveTvHost. The helper's returned map becomes gNameToNumber.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;diskless;1;headless;2;hideClearAndDelete;3;networkPvr;4;supportsAdSkipping;5;supportsAntenna;6;supportsAutoExtendRecording;7;supportsCable;8;supportsCableCard;9;supportsCallAheadPPV;10;supportsCloudMirroring;11;supportsExternalStorage;12;supportsFingerprinting;13;supportsHdSettings;14;supportsImpulsePPV;15;supportsMenuLanguageSelection;16;supportsModem;17;supportsMultiTunerConflictResolution;18;supportsOnePass;19;supportsPowerManager;20;supportsPowerManagerEuro2017;21;supportsPurchasePin;22;supportsRemoteDynamicTunerAllocation;23;supportsRfRemote;24;supportsSocu;25;supportsSportsPass;26;supportsStreamingOnlyOnePass;27;supportsTranscoding;28;supportsTuningResolver;29;supportsUHD;30;supportsVoiceControl;31;supportsWholeHome;32;tunerless;33;supportsFeedForwarding;34;pvr;35;liveTvHost", BodyFeatureUtils.gNumberToName);
	public BodyFeatureUtils(haxe.lang.EmptyObject empty) { }
	// Both constructors are empty because all state lives in the static fields.
	public BodyFeatureUtils() { }
}
