/*
 * Answers feed-item lookups for app rows on an Android host by building the results from the
 * installed Android packages. onRequest reads the requested feed name into mFeedName. It handles
 * "/mixEntryPoint/managedapps" locally and refuses other feeds while signed out. For
 * "/featuredapps" and "/managedapps" it takes featured results that are stored, or relays a
 * featured-apps request, whose reply arrives in onRemoteResponse.
 * processFeaturedAppFeedItemResults maps those featured items to package names and splits the
 * installed packages into a priority row and the rest. serviceErrorHandle is the fallback when no
 * usable featured data exists. Every path that sends results reads mFeedName, so onRequest must
 * run first on the instance.
 */
package com.torvatro.shared.rpchandlers;

@SuppressWarnings(value={"unchecked", "rawtypes"})
public  class FeedItemFindHandler extends com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
{
	// Passes EMPTY so the base constructor skips its own setup, then runs the static initializer
	// below, which performs the real setup in a fixed order.
	public FeedItemFindHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.FeedItemFindHandler.__hx_ctor_com_torvatro_shared_rpchandlers_FeedItemFindHandler(this);
	}
	
	// Leaves every field at its Java default and runs no initializer; __hx_createEmpty uses this
	// to get a bare instance.
	public FeedItemFindHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// Sets mUseDevHostMockData before calling the base initializer, so the field already holds
	// false while the base setup runs.
	public static  void __hx_ctor_com_torvatro_shared_rpchandlers_FeedItemFindHandler(com.torvatro.shared.rpchandlers.FeedItemFindHandler __hx_this)
	{
		__hx_this.mUseDevHostMockData = false;
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	// Returns an instance that has not been initialized: mFeedName is null and mUseDevHostMockData
	// is false by Java default.
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.FeedItemFindHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	// Ignores arr and returns a fully initialized instance through the no-argument constructor.
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.FeedItemFindHandler();
	}
	
	
	// Turns off the fixed sample list in createFeedItemResults. The constructor already starts the
	// flag at false, so this only matters after something has set it true, for example through
	// __hx_setField.
	public  void TESTONLY_disableDevHostMockData()
	{
		this.mUseDevHostMockData = false;
	}
	
	
	// Sorts the given package list in place, but only while a persisted first-run marker says the
	// Apps and Games list has not yet been reordered twice. Each qualifying call advances the
	// marker one step before the sort runs.
	public  void checkAndOrderToDefault(haxe.root.Array<java.lang.String> androidInstalledPackages)
	{
		// Passes null as the default, so a key that was never stored takes the empty-marker branch
		// below.
		java.lang.String firstRunAndroidAppsString = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(com.torvatro.shared.rpchandlers.FeedItemFindHandler.FIRST_RUN_ANDROID_APPS_KEY, null);
		boolean shouldReOrder = false;
		// The stored value advances "" -> "0" -> "1"; the list is reordered while it has not reached "1".
		if (com.torvatro.core.util.StringExtensions.isEmpty(firstRunAndroidAppsString))
		{
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(com.torvatro.shared.rpchandlers.FeedItemFindHandler.FIRST_RUN_ANDROID_APPS_KEY, "0");
			// Commits at once, so the advanced marker is persisted even if the process stops
			// before a later step.
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
			shouldReOrder = true;
		}
		else if (haxe.lang.Runtime.eq(haxe.root.Std.parseInt(firstRunAndroidAppsString), 0))
		{
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(com.torvatro.shared.rpchandlers.FeedItemFindHandler.FIRST_RUN_ANDROID_APPS_KEY, "1");
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
			shouldReOrder = true;
		}
		
		if (shouldReOrder)
		{
			// Uses the runtime class, so a subclass instance logs under its own simple name rather
			// than this class's name.
			java.lang.String classPath = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
			// Keeps the text after the last dot: "com.torvatro.shared.rpchandlers.FeedItemFindHandler"
			// gives "FeedItemFindHandler". With no dot, lastIndexOf yields -1, so the whole name
			// is kept.
			java.lang.String className = haxe.lang.StringExt.substr(classPath, ( haxe.lang.StringExt.lastIndexOf(classPath, ".", null) + 1 ), null);
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, className, "checkAndOrderToDefault: First run of Apps and Games. Reorder to default.");
			// The sort mutates the caller's array; getAndroidInstalledPackages returns that same
			// array, so the new order reaches every later step.
			androidInstalledPackages.sort(new com.torvatro.shared.rpchandlers.FeedItemFindHandler_checkAndOrderToDefault_423__Fun(this));
		}
		
	}
	
	
	// Builds one FeedItem for a package. The item Id is the package name, the navigate action
	// targets the launch URI, and the feed name is the current mFeedName. A null uri or label is
	// looked up through AndroidSupport, and a non-null value is used exactly as given. For
	// example, createFeedItem(pkg, null, null) performs both lookups.
	public  com.torvatro.core.trio.FeedItem createFeedItem(java.lang.String appPackageName, java.lang.String uri, java.lang.String label)
	{
		if (( uri == null ))
		{
			uri = this.getLaunchUriByPackageName(appPackageName);
		}
		
		if (( label == null ))
		{
			label = this.getAndroidAplicationLabel(appPackageName);
		}
		
		com.torvatro.core.trio.FeedFeedItemDetails details = com.torvatro.core.trio.FeedFeedItemDetails.create();
		// Each write to a field calls auditSetValue just before mFields.set with the same field
		// number, and each read calls auditGetValue first; this file keeps those pairs together.
		details.mDescriptor.auditSetValue(20, label);
		details.mFields.set(20, label);
		com.torvatro.core.trio.UiNavigateAction action = com.torvatro.core.trio.UiNavigateAction.create(uri);
		return com.torvatro.core.trio.FeedItem.create(details, this.mFeedName, new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(appPackageName)), action);
	}
	
	
	// Builds a FeedItemResults for mFeedName with field 1230 holding the feed items. With mock
	// data on, androidInstalledPackages is ignored and a fixed list is returned. Otherwise there
	// is one item per package, in array order.
	public  com.torvatro.core.trio.FeedItemResults createFeedItemResults(haxe.root.Array<java.lang.String> androidInstalledPackages)
	{
		com.torvatro.core.trio.FeedItemResults results = com.torvatro.core.trio.FeedItemResults.create(this.mFeedName, 0);
		if (this.mUseDevHostMockData)
		{
			haxe.root.Array<com.torvatro.core.trio.FeedItem> feedItems = new haxe.root.Array<com.torvatro.core.trio.FeedItem>(new com.torvatro.core.trio.FeedItem[]{});
			results.mDescriptor.auditSetValue(1230, feedItems);
			results.mFields.set(1230, feedItems);
			// Only the "/featuredapps" feed gets the NETFLIX_PACKAGE_NAME item placed ahead of the
			// five fixed items.
			if (haxe.lang.Runtime.valEq(this.mFeedName, "/featuredapps"))
			{
				com.torvatro.core.trio.FeedItem fItem = this.createFeedItem("com.netflix.ninja", "android-app://com.android.vending#Intent;category=android.intent.category.LEANBACK_LAUNCHER;launchFlags=0x10000000;component=com.android.vending/com.google.android.finsky.tvmainactivity.TvMainActivity;end", "Netflix");
				results.mDescriptor.auditGetValue(1230, results.mHasCalled.exists(1230), results.mFields.exists(1230));
				( (haxe.root.Array<com.torvatro.core.trio.FeedItem>) (results.mFields.get(1230)) ).push(fItem);
			}
			
			haxe.root.Array<com.torvatro.core.trio.FeedItem> innerFeedItems = new haxe.root.Array<com.torvatro.core.trio.FeedItem>(new com.torvatro.core.trio.FeedItem[]{this.createFeedItem("com.android.vending", "android-app://com.android.vending#Intent;category=android.intent.category.LEANBACK_LAUNCHER;launchFlags=0x10000000;component=com.android.vending/com.google.android.finsky.tvmainactivity.TvMainActivity;end", "Google Play Store"), this.createFeedItem("com.google.android.videos", "android-app://com.google.android.videos#Intent;category=android.intent.category.LEANBACK_LAUNCHER;launchFlags=0x10000000;component=com.google.android.videos/.tv.presenter.activity.TvLauncherActivity;end", "Google Play Movies & TV"), this.createFeedItem("com.google.android.youtube.tv", "android-app://com.google.android.youtube.tv#Intent;category=android.intent.category.LEANBACK_LAUNCHER;launchFlags=0x10000000;component=com.google.android.youtube.tv/com.google.android.apps.youtube.tv.activity.ShellActivity;end", "YouTube"), this.createFeedItem("com.google.android.music", "android-app://com.google.android.music#Intent;category=android.intent.category.LEANBACK_LAUNCHER;launchFlags=0x10000000;component=com.google.android.music/.tv.HomeActivity;end", "Google Play Music"), this.createFeedItem("com.google.android.play.games", "android-app://com.google.android.play.games#Intent;category=android.intent.category.LEANBACK_LAUNCHER;launchFlags=0x10000000;component=com.google.android.play.games/com.google.android.apps.play.games.app.atv.features.home.HomeActivity;end", "Google Play Games")});
			results.mDescriptor.auditGetValue(1230, results.mHasCalled.exists(1230), results.mFields.exists(1230));
			// concat returns a new array, which then replaces field 1230. That gives 6 items for
			// "/featuredapps" and 5 for any other feed name.
			haxe.root.Array<com.torvatro.core.trio.FeedItem> allFeedItems = ( (haxe.root.Array<com.torvatro.core.trio.FeedItem>) (results.mFields.get(1230)) ).concat(innerFeedItems);
			results.mDescriptor.auditSetValue(1230, allFeedItems);
			results.mFields.set(1230, allFeedItems);
		}
		else
		{
			haxe.root.Array<com.torvatro.core.trio.FeedItem> feedItems1 = new haxe.root.Array<com.torvatro.core.trio.FeedItem>(new com.torvatro.core.trio.FeedItem[]{});
			// An empty input array still stores an empty array in field 1230, not null. Labels and
			// URIs are looked up per package because null is passed for both.
			for (int i = 0; ( i < androidInstalledPackages.length ); i++)
			{
				java.lang.String packageName = androidInstalledPackages.__get(i);
				com.torvatro.core.trio.FeedItem fItem = this.createFeedItem(packageName, null, null);
				feedItems1.push(fItem);
			}
			
			results.mDescriptor.auditSetValue(1230, feedItems1);
			results.mFields.set(1230, feedItems1);
		}
		
		return results;
	}
	
	
	public  java.lang.String getAndroidAplicationLabel(java.lang.String appPackageName)
	{
		return com.torvatro.androidsupport.AndroidSupport.getApplicationLabel(appPackageName);
	}
	
	
	// Lists the installed packages and may reorder them. Each call can advance the first-run
	// marker. When processFeaturedAppFeedItemResults finds no featured packages, it calls
	// serviceErrorHandle, which calls this again. On a fresh install, that single request moves
	// the marker from empty to "1" and sorts twice.
	public  haxe.root.Array<java.lang.String> getAndroidInstalledPackages()
	{
		haxe.root.Array<java.lang.String> androidInstalledPackages = com.torvatro.androidsupport.AndroidSupport.listInstalledPackages();
		this.checkAndOrderToDefault(androidInstalledPackages);
		return androidInstalledPackages;
	}
	
	
	// Marked test_overrideable in __meta__, so tests can supply a different Core here.
	public  com.torvatro.uimodels.Core getCore()
	{
		return com.torvatro.uimodels.model.ModelFactory.getCore();
	}
	
	
	// Ranks five fixed package names 0 to 4 and every other package 5. For example,
	// "com.google.android.music" gives 3, and "com.netflix.ninja" gives 5. The five names and
	// their order match the fixed mock list in createFeedItemResults.
	public  int getDafaultAppPriority(java.lang.String appPackageName)
	{
		if (haxe.lang.Runtime.valEq(appPackageName, "com.android.vending"))
		{
			return 0;
		}
		
		if (haxe.lang.Runtime.valEq(appPackageName, "com.google.android.videos"))
		{
			return 1;
		}
		
		if (haxe.lang.Runtime.valEq(appPackageName, "com.google.android.youtube.tv"))
		{
			return 2;
		}
		
		if (haxe.lang.Runtime.valEq(appPackageName, "com.google.android.music"))
		{
			return 3;
		}
		
		if (haxe.lang.Runtime.valEq(appPackageName, "com.google.android.play.games"))
		{
			return 4;
		}
		
		return 5;
	}
	
	
	// The container Id is the current device's body id when a device exists, otherwise the literal
	// "bodyId". The request asks for up to FEATURED_APP_REQUEST_MAX_COUNT (50) items of the
	// ANDROID_FEATURED_APP_FEED_NAME feed. mFeedName is not changed, so processing still follows
	// the feed name the client asked for.
	public  com.torvatro.core.trio.FeedItemFind getFeaturedAppsRequest()
	{
		com.torvatro.core.trio.Id id = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString("bodyId"));
		com.torvatro.core.trio.Id containerId = ( (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()) ? (new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(com.torvatro.shared.util.CurrentDevice.get().getBodyId()))) : id );
		return com.torvatro.core.trio.FeedItemFind.create(containerId, com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForHost(), com.torvatro.shared.rpchandlers.FeedItemFindHandler.FEATURED_APP_REQUEST_MAX_COUNT, com.torvatro.core.trio.FeedDisplayType.QUICK, com.torvatro.shared.rpchandlers.FeedItemFindHandler.ANDROID_FEATURED_APP_FEED_NAME);
	}
	
	
	public  java.lang.String getLaunchUriByPackageName(java.lang.String appPackageName)
	{
		return com.torvatro.androidsupport.AndroidSupport.getLaunchUriByPackageName(appPackageName);
	}
	
	
	// Calls CurrentDevice.get() without a presence check; processFeaturedAppFeedItemResults calls
	// this only inside its hasCurrentDevice() branch.
	public  java.lang.String getPackageNameByPartnerId(com.torvatro.core.trio.Id id)
	{
		return com.torvatro.shared.util.CurrentDevice.get().getAppDownLoadLocationByPartnerId(id);
	}
	
	
	// Receives a response as FeedItemResults; isFinal is not read. A response of another type, a
	// null field 1230 or an empty field 1230 each goes to serviceErrorHandle. A non-empty result
	// is stored and then processed.
	@Override public  void onRemoteResponse(com.torvatro.core.trio.ITrioObject response, boolean isFinal)
	{
		com.torvatro.core.trio.FeedItemResults feedItemResults = ( (( response instanceof com.torvatro.core.trio.FeedItemResults )) ? (( (com.torvatro.core.trio.FeedItemResults) (response) )) : null );
		if (( feedItemResults == null ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "onRemoteResponse: response is not FeedItemResults!"}));
			this.serviceErrorHandle();
		}
		else
		{
			feedItemResults.mDescriptor.auditGetValue(1230, feedItemResults.mHasCalled.exists(1230), feedItemResults.mFields.exists(1230));
			// Checks for null before the cast and length read, since field 1230 may be absent from
			// the response.
			boolean hasFeedItems = ( (( feedItemResults.mFields.get(1230) ) != null) );
			boolean isFeedItemsNotEmpty = false;
			if (hasFeedItems)
			{
				feedItemResults.mDescriptor.auditGetValue(1230, feedItemResults.mHasCalled.exists(1230), feedItemResults.mFields.exists(1230));
				isFeedItemsNotEmpty = ( ( ( (haxe.root.Array<com.torvatro.core.trio.FeedItem>) (feedItemResults.mFields.get(1230)) ).length > 0 ) );
			}
			
			if (( hasFeedItems && isFeedItemsNotEmpty ))
			{
				{
					com.torvatro.core.util.ILogger l = com.torvatro.core.util.Logger.get();
					feedItemResults.mDescriptor.auditGetValue(1230, feedItemResults.mHasCalled.exists(1230), feedItemResults.mFields.exists(1230));
					haxe.root.Array<com.torvatro.core.trio.FeedItem> arr = ( (haxe.root.Array<com.torvatro.core.trio.FeedItem>) (feedItemResults.mFields.get(1230)) );
					haxe.lang.Runtime.callField(l, "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, ( "onRemoteResponse: Featured feed items received:" + ( arr.length ) )}));
				}
				
				// Stores the results before processing them, so later "/featuredapps" or
				// "/managedapps" requests reuse them without a new relay. This happens even if
				// processing then finds no partner app items.
				com.torvatro.shared.rpchandlers.FeedItemDataImpl.get().setFeaturedApps(feedItemResults);
				this.processFeaturedAppFeedItemResults(feedItemResults);
			}
			else
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "onRemoteResponse: response is empty!"}));
				this.serviceErrorHandle();
			}
			
		}
		
	}
	
	
	// Handles an incoming request. If the request is not a FeedItemFind, the helper returns null
	// and this method stops. Otherwise the feed name in field 367 selects one of four paths, and
	// each path ends in a send, a relay or the featured-app processing.
	@Override public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		com.torvatro.core.trio.FeedItemFind request = this.getRequestOrSendError_com_torvatro_core_trio_FeedItemFind(req, com.torvatro.core.trio.FeedItemFind.class);
		if (( request == null ))
		{
			return;
		}
		
		request.mDescriptor.auditGetValue(367, request.mHasCalled.exists(367), request.mFields.exists(367));
		this.mFeedName = haxe.lang.Runtime.toString(request.mFields.get(367));
		// The entry point is answered without device or network access: one item labelled "ALL"
		// with an empty Id, whose action opens the "/managedapps" feed.
		if (haxe.lang.Runtime.valEq(this.mFeedName, "/mixEntryPoint/managedapps"))
		{
			com.torvatro.core.trio.FeedItemResults allResults = com.torvatro.core.trio.FeedItemResults.create("/mixEntryPoint/managedapps", 0);
			com.torvatro.core.trio.FeedFeedItemDetails allDetails = com.torvatro.core.trio.FeedFeedItemDetails.create();
			allDetails.mDescriptor.auditSetValue(20, "ALL");
			allDetails.mFields.set(20, "ALL");
			com.torvatro.core.trio.FeedUiAction allAction = com.torvatro.core.trio.FeedUiAction.create("/managedapps");
			haxe.root.Array<com.torvatro.core.trio.FeedItem> feedItemArr = new haxe.root.Array<com.torvatro.core.trio.FeedItem>(new com.torvatro.core.trio.FeedItem[]{com.torvatro.core.trio.FeedItem.create(allDetails, "/mixEntryPoint/managedapps", new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString("")), allAction)});
			allResults.mDescriptor.auditSetValue(1230, feedItemArr);
			allResults.mFields.set(1230, feedItemArr);
			this.mResponder.sendFinal(allResults);
		}
		else if (( haxe.lang.Runtime.valEq(this.mFeedName, "/featuredapps") || haxe.lang.Runtime.valEq(this.mFeedName, "/managedapps") ))
		{
			// Stored featured results, set by onRemoteResponse, let both feeds skip the relay.
			com.torvatro.core.trio.FeedItemResults feedItemResults = com.torvatro.shared.rpchandlers.FeedItemDataImpl.get().getFeaturedApps();
			// Use the stored featured apps, otherwise ask the service for them.
			if (( feedItemResults != null ))
			{
				this.processFeaturedAppFeedItemResults(feedItemResults);
			}
			else
			{
				com.torvatro.core.trio.mindrpc.QueryProperties qp = new com.torvatro.core.trio.mindrpc.QueryProperties(true, 0, com.torvatro.core.trio.mindrpc.QueryTimeoutValue.FEED_ITEM_FIND_QUICK);
				// Relays the featured-apps request built here, not the incoming req; the reply is
				// handled by onRemoteResponse.
				this.mResponder.relayRequest(this.getFeaturedAppsRequest(), qp);
			}
			
		}
		else if (this.getCore().getApplicationModel().isUserSignedOut())
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "Device is not connected. Interrupting request to middlemind"}));
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BODY_NOT_CONNECTED, "Device is not signed in");
		}
		else
		{
			// Any other feed, while signed in, is passed through unchanged and its answer is sent
			// as final.
			this.mResponder.relayRequestAndSendFinal(req);
		}
		
	}
	
	
	// Splits the installed packages into a priority row and the remainder, then sends one of them.
	// Example: installed [A, N, B, C], where N is NETFLIX_PACKAGE_NAME, and featured [C, A]. Then
	// priority becomes [N, A, C] in installed order, and rest becomes [B]. "/managedapps" gets
	// rest; any other feed name gets priority.
	public  void processFeaturedAppFeedItemResults(com.torvatro.core.trio.FeedItemResults feedItemResults)
	{
		haxe.root.Array<java.lang.String> installedPackageArray = this.getAndroidInstalledPackages();
		{
			// Removals go into this copy, so the loop below can walk installedPackageArray without
			// missing elements.
			haxe.root.Array<java.lang.String> restInstalledPackageArray = installedPackageArray.copy();
			haxe.root.Array<java.lang.String> priorityPackageArray = new haxe.root.Array<java.lang.String>();
			haxe.root.Array<java.lang.String> featuredPackageArray = new haxe.root.Array<java.lang.String>();
			if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice())
			{
				feedItemResults.mDescriptor.auditGetValue(1230, feedItemResults.mHasCalled.exists(1230), feedItemResults.mFields.exists(1230));
				haxe.root.Array<com.torvatro.core.trio.FeedItem> feedItemArr = ( (haxe.root.Array<com.torvatro.core.trio.FeedItem>) (feedItemResults.mFields.get(1230)) );
				{
					int itemIndex = 0;
					while (( itemIndex < feedItemArr.length ))
					{
						com.torvatro.core.trio.FeedItem item = feedItemArr.__get(itemIndex);
						itemIndex++;
						item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
						com.torvatro.core.trio.UiAction uiAction = ( (com.torvatro.core.trio.UiAction) (item.mFields.get(369)) );
						// Only PartnerAppUiNavigateAction items carry the partner Id (field 1697)
						// that maps to a package name. Other action types are logged and
						// contribute nothing.
						if (( uiAction instanceof com.torvatro.core.trio.PartnerAppUiNavigateAction ))
						{
							com.torvatro.core.trio.PartnerAppUiNavigateAction partnerAppUiNavigateAction = ( (com.torvatro.core.trio.PartnerAppUiNavigateAction) (uiAction) );
							partnerAppUiNavigateAction.mDescriptor.auditGetValue(1697, partnerAppUiNavigateAction.mHasCalled.exists(1697), partnerAppUiNavigateAction.mFields.exists(1697));
							com.torvatro.core.trio.Id drisppId = ( (com.torvatro.core.trio.Id) (partnerAppUiNavigateAction.mFields.get(1697)) );
							java.lang.String featuredApp = this.getPackageNameByPartnerId(drisppId);
							featuredPackageArray.push(featuredApp);
						}
						else
						{
							haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "processFeaturedAppFeedItemResults: The kernel type is not correct!"}));
							new haxe.lang.DynamicObject(new java.lang.String[]{}, new java.lang.Object[]{}, new java.lang.String[]{}, new double[]{});
						}
						
					}
					
				}
				
			}
			else
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "processFeaturedAppFeedItemResults: CurrentDevice is missing!"}));
			}
			
			// The featured list is also empty when no current device exists, because the mapping
			// loop was skipped; both cases fall back to serviceErrorHandle.
			if (( featuredPackageArray.length == 0 ))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "processFeaturedAppFeedItemResults: Featured Apps is empty!"}));
				this.serviceErrorHandle();
			}
			else
			{
				// Netflix always takes the first position.
				if (( installedPackageArray.indexOf(com.torvatro.shared.rpchandlers.FeedItemFindHandler.NETFLIX_PACKAGE_NAME, null) != -1 ))
				{
					priorityPackageArray.insert(0, com.torvatro.shared.rpchandlers.FeedItemFindHandler.NETFLIX_PACKAGE_NAME);
					restInstalledPackageArray.remove(com.torvatro.shared.rpchandlers.FeedItemFindHandler.NETFLIX_PACKAGE_NAME);
					// Also removed from installedPackageArray, so the loop below cannot add it to
					// the priority row a second time if it is also featured.
					installedPackageArray.remove(com.torvatro.shared.rpchandlers.FeedItemFindHandler.NETFLIX_PACKAGE_NAME);
				}
				else
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "processFeaturedAppFeedItemResults: Netflix is not installed!"}));
				}
				
				{
					int appIndex = 0;
					while (( appIndex < installedPackageArray.length ))
					{
						java.lang.String app = installedPackageArray.__get(appIndex);
						appIndex++;
						if (( featuredPackageArray.indexOf(app, null) != -1 ))
						{
							priorityPackageArray.push(app);
							restInstalledPackageArray.remove(app);
						}
						
						// The cap is checked after each package and counts the
						// NETFLIX_PACKAGE_NAME entry. With it installed, at most 5 featured
						// packages join it to reach 6. Featured packages reached after the break
						// stay in the rest list.
						if (( priorityPackageArray.length >= com.torvatro.shared.rpchandlers.FeedItemFindHandler.FEATURED_APP_DISPLAY_MAX_COUNT ))
						{
							break;
						}
						
					}
					
				}
				
				if (haxe.lang.Runtime.valEq(this.mFeedName, "/managedapps"))
				{
					this.mResponder.sendFinal(this.createFeedItemResults(restInstalledPackageArray));
				}
				else
				{
					this.mResponder.sendFinal(this.createFeedItemResults(priorityPackageArray));
				}
				
			}
			
		}
		
	}
	
	
	// Fallback when featured data is missing or unusable. "/managedapps" receives every installed
	// package except NETFLIX_PACKAGE_NAME. Any other feed receives only NETFLIX_PACKAGE_NAME when
	// it is installed, or an empty item list when it is not.
	public  void serviceErrorHandle()
	{
		haxe.root.Array<java.lang.String> allInstalledAppsPackagesArray = this.getAndroidInstalledPackages();
		haxe.root.Array<java.lang.String> netflixArray = new haxe.root.Array<java.lang.String>();
		if (( allInstalledAppsPackagesArray.indexOf(com.torvatro.shared.rpchandlers.FeedItemFindHandler.NETFLIX_PACKAGE_NAME, null) != -1 ))
		{
			netflixArray.push(com.torvatro.shared.rpchandlers.FeedItemFindHandler.NETFLIX_PACKAGE_NAME);
			allInstalledAppsPackagesArray.remove(com.torvatro.shared.rpchandlers.FeedItemFindHandler.NETFLIX_PACKAGE_NAME);
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.rpchandlers.FeedItemFindHandler.TAG, "serviceErrorHandle: Netflix is not installed!"}));
		}
		
		if (haxe.lang.Runtime.valEq(this.mFeedName, "/managedapps"))
		{
			this.mResponder.sendFinal(this.createFeedItemResults(allInstalledAppsPackagesArray));
		}
		else
		{
			this.mResponder.sendFinal(this.createFeedItemResults(netflixArray));
		}
		
	}
	
	
	// Resolves a field by name for dynamic access. The name's hashCode picks a case and equals
	// confirms it, so a colliding hash falls through to the base class. Methods come back as
	// Closure objects bound to this instance, and the two own fields come back as their values.
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 1385987261:
			{
				if (field.equals("getAndroidAplicationLabel"))
				{
					return new haxe.lang.Closure(this, "getAndroidAplicationLabel");
				}
				
				break;
			}
			
			
			case 2114527466:
			{
				if (field.equals("TESTONLY_disableDevHostMockData"))
				{
					return new haxe.lang.Closure(this, "TESTONLY_disableDevHostMockData");
				}
				
				break;
			}
			
			
			case -106913834:
			{
				if (field.equals("getDafaultAppPriority"))
				{
					return new haxe.lang.Closure(this, "getDafaultAppPriority");
				}
				
				break;
			}
			
			
			case 2127855689:
			{
				if (field.equals("createFeedItemResults"))
				{
					return new haxe.lang.Closure(this, "createFeedItemResults");
				}
				
				break;
			}
			
			
			case 730341101:
			{
				if (field.equals("createFeedItem"))
				{
					return new haxe.lang.Closure(this, "createFeedItem");
				}
				
				break;
			}
			
			
			case -1667830489:
			{
				if (field.equals("checkAndOrderToDefault"))
				{
					return new haxe.lang.Closure(this, "checkAndOrderToDefault");
				}
				
				break;
			}
			
			
			case 973755257:
			{
				if (field.equals("getFeaturedAppsRequest"))
				{
					return new haxe.lang.Closure(this, "getFeaturedAppsRequest");
				}
				
				break;
			}
			
			
			case 2124876183:
			{
				if (field.equals("mUseDevHostMockData"))
				{
					return this.mUseDevHostMockData;
				}
				
				break;
			}
			
			
			case -222260133:
			{
				if (field.equals("serviceErrorHandle"))
				{
					return new haxe.lang.Closure(this, "serviceErrorHandle");
				}
				
				break;
			}
			
			
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new haxe.lang.Closure(this, "onRequest");
				}
				
				break;
			}
			
			
			case -182929487:
			{
				if (field.equals("getPackageNameByPartnerId"))
				{
					return new haxe.lang.Closure(this, "getPackageNameByPartnerId");
				}
				
				break;
			}
			
			
			case 123553569:
			{
				if (field.equals("processFeaturedAppFeedItemResults"))
				{
					return new haxe.lang.Closure(this, "processFeaturedAppFeedItemResults");
				}
				
				break;
			}
			
			
			case -75622379:
			{
				if (field.equals("getCore"))
				{
					return new haxe.lang.Closure(this, "getCore");
				}
				
				break;
			}
			
			
			case 1026986455:
			{
				if (field.equals("getLaunchUriByPackageName"))
				{
					return new haxe.lang.Closure(this, "getLaunchUriByPackageName");
				}
				
				break;
			}
			
			
			case 428506326:
			{
				if (field.equals("mFeedName"))
				{
					return this.mFeedName;
				}
				
				break;
			}
			
			
			case -756518298:
			{
				if (field.equals("onRemoteResponse"))
				{
					return new haxe.lang.Closure(this, "onRemoteResponse");
				}
				
				break;
			}
			
			
			case -672580274:
			{
				if (field.equals("getAndroidInstalledPackages"))
				{
					return new haxe.lang.Closure(this, "getAndroidInstalledPackages");
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	// Only mFeedName and mUseDevHostMockData are writable here; any other name goes to the base
	// class. The stored value is converted with toString or toBool, but the original unconverted
	// value is returned.
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 428506326:
			{
				if (field.equals("mFeedName"))
				{
					this.mFeedName = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			case 2124876183:
			{
				if (field.equals("mUseDevHostMockData"))
				{
					this.mUseDevHostMockData = haxe.lang.Runtime.toBool(value);
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	// Appends this class's two field names before the base class adds its own.
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mFeedName");
		baseArr.push("mUseDevHostMockData");
		super.__hx_getFields(baseArr);
	}
	
	
	// Invokes a method by name with positional arguments taken from dynargs. Void methods return
	// null. createFeedItem converts each of its three arguments with toString. onRequest and
	// onRemoteResponse are passed to slowCallField instead of being called directly.
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 1385987261:
			{
				if (field.equals("getAndroidAplicationLabel"))
				{
					return this.getAndroidAplicationLabel(haxe.lang.Runtime.toString(dynargs.__get(0)));
				}
				
				break;
			}
			
			
			case 2127855689:
			{
				if (field.equals("createFeedItemResults"))
				{
					return this.createFeedItemResults(( (haxe.root.Array<java.lang.String>) (dynargs.__get(0)) ));
				}
				
				break;
			}
			
			
			case -1667830489:
			{
				if (field.equals("checkAndOrderToDefault"))
				{
					this.checkAndOrderToDefault(( (haxe.root.Array<java.lang.String>) (dynargs.__get(0)) ));
					return null;
				}
				
				break;
			}
			
			
			case 2114527466:
			{
				if (field.equals("TESTONLY_disableDevHostMockData"))
				{
					this.TESTONLY_disableDevHostMockData();
					return null;
				}
				
				break;
			}
			
			
			case -222260133:
			{
				if (field.equals("serviceErrorHandle"))
				{
					this.serviceErrorHandle();
					return null;
				}
				
				break;
			}
			
			
			case -182929487:
			{
				if (field.equals("getPackageNameByPartnerId"))
				{
					return this.getPackageNameByPartnerId(( (com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
				}
				
				break;
			}
			
			
			case 1026986455:
			{
				if (field.equals("getLaunchUriByPackageName"))
				{
					return this.getLaunchUriByPackageName(haxe.lang.Runtime.toString(dynargs.__get(0)));
				}
				
				break;
			}
			
			
			case 123553569:
			{
				if (field.equals("processFeaturedAppFeedItemResults"))
				{
					this.processFeaturedAppFeedItemResults(( (com.torvatro.core.trio.FeedItemResults) (dynargs.__get(0)) ));
					return null;
				}
				
				break;
			}
			
			
			case 730341101:
			{
				if (field.equals("createFeedItem"))
				{
					return this.createFeedItem(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				}
				
				break;
			}
			
			
			case -106913834:
			{
				if (field.equals("getDafaultAppPriority"))
				{
					return this.getDafaultAppPriority(haxe.lang.Runtime.toString(dynargs.__get(0)));
				}
				
				break;
			}
			
			
			case -75622379:
			{
				if (field.equals("getCore"))
				{
					return this.getCore();
				}
				
				break;
			}
			
			
			case 973755257:
			{
				if (field.equals("getFeaturedAppsRequest"))
				{
					return this.getFeaturedAppsRequest();
				}
				
				break;
			}
			
			
			case -756518298:
			{
				if (field.equals("onRemoteResponse"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case -672580274:
			{
				if (field.equals("getAndroidInstalledPackages"))
				{
					return this.getAndroidInstalledPackages();
				}
				
				break;
			}
			
			
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	// Reflection metadata that tags getCore with test_overrideable.
	public static  java.lang.Object __meta__ = new haxe.lang.DynamicObject(new java.lang.String[]{"fields"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"getCore"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"test_overrideable"}, new java.lang.Object[]{null}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{});
	// Tag for the Logger calls in this class; checkAndOrderToDefault logs under the runtime simple
	// class name instead.
	public static  java.lang.String TAG = "FeedItemFindHandler";
	public static  com.torvatro.core.util.DebugEnv gDebugEnv = null;
	// Persistent-store key for the first-run marker read and advanced by checkAndOrderToDefault.
	public static  java.lang.String FIRST_RUN_ANDROID_APPS_KEY = "firstRunAndroidApps";
	// Feed name sent in the relayed featured-apps request; it differs from the feed names clients
	// request here.
	public static  java.lang.String ANDROID_FEATURED_APP_FEED_NAME = "/mixEntryPoint/featuredApps";
	public static  java.lang.String NETFLIX_PACKAGE_NAME = "com.netflix.ninja";
	// Item limit placed in the relayed featured-apps request.
	public static  int FEATURED_APP_REQUEST_MAX_COUNT = 50;
	// Upper bound on the priority row built by processFeaturedAppFeedItemResults, including the
	// NETFLIX_PACKAGE_NAME entry.
	public static  int FEATURED_APP_DISPLAY_MAX_COUNT = 6;
	// Set by onRequest and read when results are built and sent, so one instance serves one feed
	// name at a time.
	public  java.lang.String mFeedName;
	// When true, createFeedItemResults returns the fixed sample list instead of items built from
	// installed packages.
	public  boolean mUseDevHostMockData;
	
	
}
