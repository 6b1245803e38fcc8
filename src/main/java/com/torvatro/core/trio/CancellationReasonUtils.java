// Wire numbers and names of the trio enum CancellationReason.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CancellationReasonUtils extends haxe.lang.HxObject
{
	// Lists 0 to 63 in order, the same 64 numbers that appear in the pair string below, so adding
	// a reason means extending both.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63});
	// Starts empty and is handed to initializeEnumMap on the next line. It must stay declared
	// before gNameToNumber, or it would be null there.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Each number from 0 to 63 appears once, in ascending order, and each is followed by its
	// camelCase name. For example, 10 pairs with expired and 58 with unknown, so 58 is the number
	// that goes with unknown. Inserting a name in the middle shifts nothing else only if its
	// number is new.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;assetParsingError;1;bandwidthConflict;2;captureRequestExpired;3;channelLineupChanged;4;channelNotAvailable;5;convertedLiveCache;6;copyProtected;7;copyProtectedWatchTimer;8;demoMode;9;diskConflict;10;expired;11;explicitlyDeleted;12;explicitlyDeletedFromToDo;13;externalDiskRemoved;14;httpFileNotFound;15;httpIncorrectOffset;16;httpNotAuthorized;17;internalError;18;invalidUrl;19;liveCacheOnlySuccessful;20;maxRecordingsExceeded;21;maxRecordingsNowShowing;22;mpegChecksumError;23;networkSchedulerError;24;notAuthorized;25;notFirstRun;26;noSignal;27;noSignalTunerOne;28;noSignalTunerTwo;29;powerWasOff;30;programGuideChanged;31;programNotFoundOnSource;32;programSourceConflict;33;programSourceDiskConflict;34;programSourceExternalTunerConflict;35;programSourceModified;36;programSourceNotAllowedToRecord;37;programSourceRequiresCableCardConflict;38;recorderEmergency;39;recordDifferentShowing;40;showingCopyProtected;41;sourceCouldNotBeContacted;42;sourceNotFound;43;stayOnLiveTv;44;subscriptionNotFound;45;switchToLiveTv;46;timsTunerConflict;47;transferDisallowed;48;transferError;49;transferStreamTypeUnsupported;50;transferTooBig;51;transferTooSlow;52;tunerConflict;53;tuningAdapterFirmwareUpgrade;54;tuningAdapterUnplugged;55;unableToUploadNoInternetConnection;56;unableToUploadUnknownReason;57;unexpectedConflict;58;unknown;59;userCancelledSubscription;60;userRequestedRecording;61;userRequestedSeasonPass;62;userStoppedTransfer;63;videoMgrDeniedTuner", CancellationReasonUtils.gNumberToName);
	// Neither constructor holds state; everything lives in the static fields above.
	public CancellationReasonUtils(haxe.lang.EmptyObject empty) { }
	public CancellationReasonUtils() { }
}
