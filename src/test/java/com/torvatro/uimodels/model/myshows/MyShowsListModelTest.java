/*
 * setUp signs in through the sign-in manager; the test then opens the My Shows model's root list
 * and checks its rows. It drives the list in the order a screen would: start the model, attach a
 * listener, start the list, wait for it to be ready, then set a window so that items get fetched.
 * Between steps it pumps StandInService until the listener reports progress or an error.
 */
package com.torvatro.uimodels.model.myshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.torvatro.core.shim.ShimCore;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.shared.StandInService;
import com.torvatro.shared.TestKit;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.CoreImplTest;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.setup.ISignInManager;

import java.util.EnumSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The My Shows screen's list after signing in to the TV service stand-in: the list model's
 * minder asks for the ids of the box's recorded shows, then for the shows of the visible window,
 * and the list holds one row per show.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShowsListModelTest
{
	/** Remembers what the list told the screen. */
	static class ListListener implements IListModelListener
	{
		/**
		 * Set by both onModelReady and onEmptyList, so the first wait also ends when the list has
		 * no rows.
		 */
		boolean ready;
		
		/**
		 * Running total of numItems over all onItemsReady calls; two calls with 1 each give 2.
		 */
		int itemsReady;
		
		ModelError error;
		
		@Override public void onModelError(ModelError e) { error = e; }
		
		@Override public void onModelReady() { ready = true; }
		
		@Override public void onModelStarted(boolean justBecomingReady) { }
		
		@Override public void onCleanUp() { }
		
		@Override public void onEmptyList() { ready = true; }
		
		@Override public void onIdsReady() { }
		
		@Override public void onItemsDeleted(int start, int numItems) { }
		
		@Override public void onItemsFetchError(int start, int numItems) { }
		
		@Override public void onItemsReady(int start, int numItems) { itemsReady += numItems; }
		
		@Override public void onQueryReset() { }
		
		@Override public void onScrollToPosition(int n) { }
		
		@Override public void onSelectionChanged(int selectedCount) { }
		
		@Override public void onSelectionModeEnded(int selectedCount) { }
		
		@Override public void onSelectionModeStarted(int selectedCount) { }
		
		@Override public void onSizeChanged() { }
	}
	
	private MyShowsModel mModel;
	
	@Before
	public void setUp() throws Exception
	{
		CoreImplTest.startCore(EnumSet.of(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, RuntimeValueEnum.USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES));
		ISignInManager signIn = ModelFactory.getSignInManager();
		TestKit.SignInListener listener = new TestKit.SignInListener();
		signIn.addSignInListener(listener);
		signIn.serverSignIn("viewer@example.com", "tv-secret-1");
		// The wait ends on either success or failure; the sign-in outcome is not asserted here.
		StandInService.pump(() -> listener.succeeded != null || listener.failed != null);
		// The listener is removed once sign-in settles, so it receives no later callbacks.
		signIn.removeSignInListener(listener);
	}
	
	@After
	public void tearDown()
	{
		// mModel stays null if the test ended before creating it, hence the check.
		if (mModel != null)
		{
			mModel.destroy();
		}
		// The current MRPC context is cleared along with the core statics, so the signed-in
		// context does not carry into the next test.
		ContextManagerImpl.get().setCurrentContext(null);
		ShimCore.setPlatformShimLoader(null);
		CoreImpl.TESTONLY_setCoreInstance(null);
	}
	
	@Test
	public void theListHoldsOneRowPerRecordedShowOfTheBox() throws Exception
	{
		mModel = ModelFactory.createMyShowsModel(null, null, null, false);
		mModel.start();
		MyShowsListModel list = mModel.getRootMyShowsListModel();
		ListListener listener = new ListListener();
		list.setListener(listener);
		list.start();
		StandInService.pump(() -> listener.ready || listener.error != null);
		// Setting the window from position 0 prompts the fetch of items; with two shows, the wait
		// below ends once both rows have been reported.
		list.setCurrentWindow(0, 10, false);
		StandInService.pump(() -> listener.itemsReady >= 2 || listener.error != null);
		
		// The assert message holds the error's text when an error arrived, so a failure explains
		// itself.
		assertNull(listener.error == null ? null : String.valueOf(listener.error), listener.error);
		// viewer's box has recorded two episodes of Robot Garden and one of Harbor Lights
		assertEquals(2, list.getCount());
		// The rows are checked in order: Robot Garden first, Harbor Lights second.
		MyShowsListItemModel first = list.getMyShowsListItem(0, false);
		assertNotNull(first);
		assertEquals("Robot Garden", first.getTitleModel().getTitle());
		assertEquals("Harbor Lights", list.getMyShowsListItem(1, false).getTitleModel().getTitle());
	}
}
