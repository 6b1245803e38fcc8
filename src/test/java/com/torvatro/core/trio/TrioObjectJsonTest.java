package com.torvatro.core.trio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import haxe.root.Array;

import org.junit.Test;

/**
 * The rules of the trio JSON that every message of the service is read and written with: struct
 * types found by their wire name, enums by their wire name, arrays that callers fill in place.
 */
public class TrioObjectJsonTest
{
	@Test
	public void anEnumIsWrittenByItsWireNameAndReadBackToTheSameConstant()
	{
		String json = TrioError.create(ErrorCode.NOT_AUTHORIZED, "no").toJsonString(null);
		
		assertEquals("{\"type\":\"error\",\"code\":\"notAuthorized\",\"text\":\"no\"}", json);
		assertSame(ErrorCode.NOT_AUTHORIZED, TrioObject.fromJsonString(json, null).mFields.get(955));
		// a value newer than the app leaves the field out, the rest of the struct is read
		TrioObject newer = TrioObject.fromJsonString("{\"type\":\"error\",\"code\":\"someFutureCode\",\"text\":\"t\"}", null);
		assertNull(newer.mFields.get(955));
		assertEquals("t", newer.mFields.get(956));
	}
	
	@Test
	public void aStructIsReadAsItsOwnClassEvenBeforeTheAppHasUsedThatClass()
	{
		// nothing in this JVM has touched these classes yet: the service's answer names them
		assertTrue(TrioObject.fromJsonString("{\"type\":\"wishlistSearch\",\"bodyId\":\"tsn:1\"}", null) instanceof WishlistSearch);
		assertTrue(TrioObject.fromJsonString("{\"type\":\"adSkipSettings\"}", null) instanceof AdSkipSettings);
	}
	
	@Test
	public void aStructTypeUnknownToTheAppIsKeptAndWrittenBackAsItCame()
	{
		String unknown = "{\"type\":\"someFutureStruct\",\"title\":\"x\",\"parts\":[1,2],\"inner\":{\"type\":\"error\",\"code\":\"badArgument\"}}";
		
		TrioObject read = TrioObject.fromJsonString(unknown, null);
		
		assertEquals("someFutureStruct", read.get_type());
		assertEquals(unknown, read.toJsonString(null));
		// inside a struct the app knows, in a field of any type
		String outer = "{\"type\":\"offerSearch\",\"channel\":" + unknown + ",\"count\":3}";
		TrioObject offerSearch = TrioObject.fromJsonString(outer, null);
		assertTrue(offerSearch instanceof OfferSearch);
		assertEquals(outer, offerSearch.toJsonString(null));
	}
	
	@Test
	public void theArrayFieldsOfANewStructAreThereToFillAndEmptyOnesAreNotSent()
	{
		OfferSearch search = OfferSearch.create();
		
		// the request builders push into array fields of a struct they just created
		((Array<Object>) search.mFields.get(661)).push("startTime");
		
		assertEquals("{\"type\":\"offerSearch\",\"sortOrder\":[\"startTime\"]}", search.toJsonString(null));
		TrioObject back = TrioObject.fromJsonString(search.toJsonString(null), null);
		assertTrue(TrioHelpers.trioObjectsEqual(search, back));
		assertEquals(0, ((Array<Object>) back.mFields.get(567)).length);
		assertFalse(TrioHelpers.trioObjectsEqual(search, OfferSearch.create()));
	}
	
	@Test
	public void aMyShowsItemBuiltForARecordingSendsTheRecordingAsItsMsiIdNotAsItsTitle()
	{
		// as the What to Watch feed builds one for a recording (FeedListItemModelImpl.createMyShowsItem)
		String json = MyShowsItem.create(new Id("-"), 1, "", false, new Id("tivo:rc.1"), 0, null, "Harbor Lights").toJsonString(null);
		
		assertTrue(json, json.contains("\"msiId\":\"tivo:rc.1\"") && !json.contains("\"title\":\"tivo:rc.1\""));
	}
}
