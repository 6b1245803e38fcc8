/*
 * Tracks a default host body and an optional temporary one, and exposes values about the current
 * destination DVR. Setup and update each take a flag choosing the temporary or the default host.
 * Backup, clear and restore methods let a temporary host be saved and the default brought back,
 * while signals report readiness, changes, default host name changes, disconnection and temporary
 * host changes.
 */
package com.torvatro.shared.common;

public interface ILocalMindHostModel extends haxe.lang.IHxObject
{
	public  com.torvatro.core.pf.signals.ISignal get_changedSignal();
	public  com.torvatro.core.pf.signals.ISignal get_readySignal();
	public  boolean get_isReady();
	public  com.torvatro.core.pf.signals.ISignal get_defaultHostNameChangeSignal();
	public  com.torvatro.core.pf.signals.ISignal get_disconnectedStateSignal();
	/**
	 * Unlike the other signals, this one is typed and carries INetworkedBodyFields values.
	 */
	public  com.torvatro.core.pf.signals.ObjectSignal<com.torvatro.core.trio.INetworkedBodyFields> get_temporaryHostChangeSignal();
	public  boolean get_isLocalMindHostRemote();
	public  boolean get_isTemporaryHost();
	/**
	 * Returns a boolean result, as updateLocalMindHostModel does, while
	 * setupEmptyLocalMindHostModel returns nothing.
	 */
	public  boolean setupLocalMindHostModel(boolean forTemporaryHost);
	public  void setupEmptyLocalMindHostModel();
	public  boolean updateLocalMindHostModel(boolean forTemporaryHost);
	/**
	 * Pairs with restoreTemporaryHost and clearTemporaryHostBackup below.
	 */
	public  void backupTemporaryHost();
	public  void clearTemporaryHostBackup();
	public  void restoreDefaultHost();
	public  void restoreTemporaryHost();
	public  void clearDefaultHostBodyFromCache();
	/**
	 * The temporary host is set as a MultiRoomBody, while the default host is a HostBody.
	 */
	public  com.torvatro.core.trio.MultiRoomBody set_temporaryNetworkBody(com.torvatro.core.trio.MultiRoomBody value);
	public  com.torvatro.core.trio.HostBody set_defaultHostBody(com.torvatro.core.trio.HostBody value);
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_defaultHostAutoExtendRecordingsBindableBoolean();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_defaultHostSportsPassBindableBoolean();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_destSupportsOnePassBindableBoolean();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_destSupportsAdSkippingBindableBoolean();
	public  com.torvatro.core.trio.HostBody get_defaultHostBody();
	public  boolean get_defaultHostSupportsCloudMirroring();
	public  java.lang.String get_defaultDvrTitle();
	public  com.torvatro.core.trio.Id get_defaultDvrBodyId();
	/**
	 * get_destDvrIcon, get_destDvrUniqueName and get_userDiskSize have matching setters at the
	 * end; the other dest values are read-only.
	 */
	public  com.torvatro.core.locale.ImageAsset get_destDvrIcon();
	public  haxe.root.Array<java.lang.String> get_defaultHostVideoProviderIdVector();
	public  java.lang.String get_destDvrTitle();
	public  int get_destDvrMaxMindVersion();
	public  haxe.root.Array<com.torvatro.core.trio.MultiRoomCapability> get_destDvrCapability();
	public  boolean get_isDestIpPpvSupported();
	public  boolean get_isDestQamPpvSupported();
	public  com.torvatro.core.trio.Id get_destBodyId();
	public  java.lang.String get_destDvrUniqueName();
	public  com.torvatro.core.querypatterns.IQueryHeaders get_queryHeadersForDefaultHost();
	public  com.torvatro.core.ds.Long get_userDiskSize();
	public  com.torvatro.core.locale.ImageAsset set_destDvrIcon(com.torvatro.core.locale.ImageAsset value);
	public  java.lang.String set_destDvrUniqueName(java.lang.String value);
	public  com.torvatro.core.ds.Long set_userDiskSize(com.torvatro.core.ds.Long value);
	
}
