/*
 * Builds three video-partner searches: partner exclusion, partner info and UI destination
 * instance. Every search sets true under 361. The info and destination searches also set
 * LevelOfDetail.HIGH under 411 and write the streaming device type under 267 only when it is
 * non-null. The destination search additionally appends three ResponseTemplate objects to its list
 * under 662. Each template is filled by appending numbers to its own list under 1924, and each
 * append is preceded by an auditGetValue read.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.PartnerExclusionSearch;
import com.torvatro.core.trio.PartnerInfoSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.UiDestinationInstanceSearch;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

// Numeric arguments of auditSetValue/auditGetValue/mFields are trio descriptor field ids.
public class VideoProviderRequestBuilder extends HxObject {
	/**
	 * Runs the empty initializer; the builder keeps no state.
	 */
	public VideoProviderRequestBuilder() {
		__hx_ctor_com_torvatro_shared_query_VideoProviderRequestBuilder(this);
	}

	public VideoProviderRequestBuilder(EmptyObject empty) {
	}

	public static void __hx_ctor_com_torvatro_shared_query_VideoProviderRequestBuilder(
			VideoProviderRequestBuilder __hx_this) {
	}

	/**
	 * Ignores arr and returns a builder from the no-argument constructor.
	 */
	public static Object __hx_create(Array arr) {
		return new VideoProviderRequestBuilder();
	}

	public static Object __hx_createEmpty() {
		return new VideoProviderRequestBuilder(EmptyObject.EMPTY);
	}

	/**
	 * Adds only true under 361 to what PartnerExclusionSearch.create derives from the collection
	 * id.
	 */
	public static PartnerExclusionSearch createPartnerExclusionSearch(Id collectionId) {
		PartnerExclusionSearch partnerExclusionSearch = PartnerExclusionSearch.create(collectionId);
		Boolean invokeDynamicFunction = true;
		partnerExclusionSearch.mDescriptor.auditSetValue(361,
				invokeDynamicFunction);
		partnerExclusionSearch.mFields.set(361, invokeDynamicFunction);
		return partnerExclusionSearch;
	}

	/**
	 * Unlike the exclusion search, the collection id is written under 64 after a no-argument
	 * create. A null streamingDeviceType leaves 267 unset rather than writing null.
	 */
	public static PartnerInfoSearch createPartnerInfoSearch(Id streamingUrlParamsCollectionId,
			StreamingDeviceType streamingDeviceType) {
		PartnerInfoSearch partnerInfoSearch = PartnerInfoSearch.create();
		Id id = streamingUrlParamsCollectionId;
		partnerInfoSearch.mDescriptor.auditSetValue(64, id);
		partnerInfoSearch.mFields.set(64, id);
		Boolean invokeDynamicFunction = true;
		partnerInfoSearch.mDescriptor.auditSetValue(361,
				invokeDynamicFunction);
		partnerInfoSearch.mFields.set(361, invokeDynamicFunction);
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		partnerInfoSearch.mDescriptor.auditSetValue(411,
				levelOfDetail);
		partnerInfoSearch.mFields.set(411, levelOfDetail);
		if (null != streamingDeviceType) {
			StreamingDeviceType streamingDeviceType1 = streamingDeviceType;
			partnerInfoSearch.mDescriptor.auditSetValue(267,
					streamingDeviceType1);
			partnerInfoSearch.mFields.set(267,
					streamingDeviceType1);
		}
		return partnerInfoSearch;
	}

	/**
	 * channelId goes under 64 and streamingUrlParamsIds under 962 as passed. Each of the three
	 * templates follows one pattern: create it, store a number under 1932, append numbers to its
	 * 1924 list, then set 1927.
	 */
	public static UiDestinationInstanceSearch createUiDestinationSearch(Array<Id> streamingUrlParamsIds,
			Id channelId, StreamingDeviceType streamingDeviceType) {
		UiDestinationInstanceSearch uiDestinationInstanceSearch = UiDestinationInstanceSearch.create();
		Id id = channelId;
		uiDestinationInstanceSearch.mDescriptor.auditSetValue(64, id);
		uiDestinationInstanceSearch.mFields.set(64, id);
		Array<Id> invokeDynamicFunction = streamingUrlParamsIds;
		uiDestinationInstanceSearch.mDescriptor.auditSetValue(962,
				invokeDynamicFunction);
		uiDestinationInstanceSearch.mFields.set(962, invokeDynamicFunction);
		Boolean invokeDynamicFunction1 = true;
		uiDestinationInstanceSearch.mDescriptor.auditSetValue(361,
				invokeDynamicFunction1);
		uiDestinationInstanceSearch.mFields.set(361, invokeDynamicFunction1);
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		uiDestinationInstanceSearch.mDescriptor.auditSetValue(411,
				levelOfDetail);
		uiDestinationInstanceSearch.mFields.set(411, levelOfDetail);
		if (null != streamingDeviceType) {
			StreamingDeviceType streamingDeviceType1 = streamingDeviceType;
			uiDestinationInstanceSearch.mDescriptor.auditSetValue(267,
					streamingDeviceType1);
			uiDestinationInstanceSearch.mFields.set(267,
					streamingDeviceType1);
		}
		ResponseTemplate invokeDynamicFunction2 = ResponseTemplate.create();
		Integer invokeDynamicFunction3 = 1389;
		invokeDynamicFunction2.mDescriptor.auditSetValue(1932,
				invokeDynamicFunction3);
		invokeDynamicFunction2.mFields.set(1932,
				invokeDynamicFunction3);
		// The 1924 list is read through auditGetValue and mFields.get and pushed onto in place.
		// The cast result is used without a null check, so ResponseTemplate.create must already
		// have left an Array there.
		invokeDynamicFunction2.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction2.mHasCalled.exists(1924),
			(invokeDynamicFunction2.mFields.exists(1924)));
		((Array) invokeDynamicFunction2.mFields.get(1924))
				.push(6);
		// invokeDynamicFunction1 is the Boolean true built for 361, reused here for 1927 on this
		// template and on the other two.
		invokeDynamicFunction2.mDescriptor.auditSetValue(1927,
				invokeDynamicFunction1);
		invokeDynamicFunction2.mFields.set(1927,
				invokeDynamicFunction1);
		ResponseTemplate responseTemplate = invokeDynamicFunction2;
		// Appends rather than replaces, so this template stays first in the 662 list and the later
		// two follow in creation order.
		uiDestinationInstanceSearch.mDescriptor.auditGetValue(662,
			uiDestinationInstanceSearch.mHasCalled.exists(662),
			(uiDestinationInstanceSearch.mFields.exists(662)));
		((Array) uiDestinationInstanceSearch.mFields.get(662))
				.push(responseTemplate);
		// The second template pushes fourteen values under 1924; they stay in the order pushed,
		// not sorted.
		ResponseTemplate invokeDynamicFunction4 = ResponseTemplate.create();
		Integer invokeDynamicFunction5 = 1388;
		invokeDynamicFunction4.mDescriptor.auditSetValue(1932,
				invokeDynamicFunction5);
		invokeDynamicFunction4.mFields.set(1932,
				invokeDynamicFunction5);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(1);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(13);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(2);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(3);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(4);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(5);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(6);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(7);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(8);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(9);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(10);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(14);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(12);
		invokeDynamicFunction4.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction4.mHasCalled.exists(1924),
			(invokeDynamicFunction4.mFields.exists(1924)));
		((Array) invokeDynamicFunction4.mFields.get(1924))
				.push(17);
		invokeDynamicFunction4.mDescriptor.auditSetValue(1927,
				invokeDynamicFunction1);
		invokeDynamicFunction4.mFields.set(1927,
				invokeDynamicFunction1);
		ResponseTemplate responseTemplate1 = invokeDynamicFunction4;
		uiDestinationInstanceSearch.mDescriptor.auditGetValue(662,
			uiDestinationInstanceSearch.mHasCalled.exists(662),
			(uiDestinationInstanceSearch.mFields.exists(662)));
		((Array) uiDestinationInstanceSearch.mFields.get(662))
				.push(responseTemplate1);
		// The third template pushes five values under 1924, again in the order written.
		ResponseTemplate invokeDynamicFunction6 = ResponseTemplate.create();
		Integer invokeDynamicFunction7 = 356;
		invokeDynamicFunction6.mDescriptor.auditSetValue(1932,
				invokeDynamicFunction7);
		invokeDynamicFunction6.mFields.set(1932,
				invokeDynamicFunction7);
		invokeDynamicFunction6.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction6.mHasCalled.exists(1924),
			(invokeDynamicFunction6.mFields.exists(1924)));
		((Array) invokeDynamicFunction6.mFields.get(1924))
				.push(1);
		invokeDynamicFunction6.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction6.mHasCalled.exists(1924),
			(invokeDynamicFunction6.mFields.exists(1924)));
		((Array) invokeDynamicFunction6.mFields.get(1924))
				.push(2);
		invokeDynamicFunction6.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction6.mHasCalled.exists(1924),
			(invokeDynamicFunction6.mFields.exists(1924)));
		((Array) invokeDynamicFunction6.mFields.get(1924))
				.push(22);
		invokeDynamicFunction6.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction6.mHasCalled.exists(1924),
			(invokeDynamicFunction6.mFields.exists(1924)));
		((Array) invokeDynamicFunction6.mFields.get(1924))
				.push(3);
		invokeDynamicFunction6.mDescriptor.auditGetValue(1924,
			invokeDynamicFunction6.mHasCalled.exists(1924),
			(invokeDynamicFunction6.mFields.exists(1924)));
		((Array) invokeDynamicFunction6.mFields.get(1924))
				.push(21);
		invokeDynamicFunction6.mDescriptor.auditSetValue(1927,
				invokeDynamicFunction1);
		invokeDynamicFunction6.mFields.set(1927,
				invokeDynamicFunction1);
		ResponseTemplate responseTemplate2 = invokeDynamicFunction6;
		uiDestinationInstanceSearch.mDescriptor.auditGetValue(662,
			uiDestinationInstanceSearch.mHasCalled.exists(662),
			(uiDestinationInstanceSearch.mFields.exists(662)));
		((Array) uiDestinationInstanceSearch.mFields.get(662))
				.push(responseTemplate2);
		// The returned search carries all three templates under 662, in the order they were
		// created.
		return uiDestinationInstanceSearch;
	}
}
