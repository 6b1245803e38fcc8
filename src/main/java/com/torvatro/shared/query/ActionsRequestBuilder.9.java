package com.torvatro.shared.query;

import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.ResponseTemplateFieldInfo;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Static builders, one per node type, that each return a ResponseTemplate. The node type goes
 * under key 1932, and numbers are appended to the list under 1924. The class holds no state and
 * caches nothing, so every call runs ResponseTemplate.create() again. No value is pushed twice
 * into one list. Array.push does not check for repeats, so a second push of the same number would
 * add a second copy.
 */
public class ActionsRequestBuilder extends HxObject
{
	/**
	 * Node type 284. The 1924 list gets 2 and then 14, in that order.
	 */
	public static ResponseTemplate createResponseTemplateForCategoryId()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 284;
		// Each scalar field is written twice with the same key and value: once through
		// mDescriptor.auditSetValue and once through mFields.set. If a change updates only one of
		// the two, the audit record and the stored field will differ.
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		// The cast and push below assume ResponseTemplate.create() already stored an Array under
		// 1924. Each push is preceded by an audit read that passes the current mHasCalled and
		// mFields presence flags for 1924. Every list append in this class repeats that pairing,
		// so keep it when adding entries.
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(2);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(14);
		return responseTemplate;
	}


	/**
	 * Node type 296, with eight 1924 entries appended in this unsorted order: 4, 5, 10, 24, 25,
	 * 28, 19, 22. Afterwards 1927 is set to false.
	 */
	public static ResponseTemplate createResponseTemplateForChannel()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 296;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(10);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(24);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(25);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(28);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(19);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(22);
		// Only this builder and createResponseTemplateForDrm write 1927, and both write false. The
		// other builders leave 1927 as ResponseTemplate.create() left it.
		Boolean fetchSubnodeValues = false;
		responseTemplate.mDescriptor.auditSetValue(1927, fetchSubnodeValues);
		responseTemplate.mFields.set(1927, fetchSubnodeValues);
		return responseTemplate;
	}


	/**
	 * Node type 313, with sixteen 1924 entries and one 1922 entry. A null fetchChildCountsOpt
	 * behaves as false and adds nothing further.
	 */
	public static ResponseTemplate createResponseTemplateForCollection(Object fetchChildCountsOpt)
	{
		// A missing argument counts as false
		boolean fetchChildCounts = haxe.lang.Runtime.eq(fetchChildCountsOpt, null) ? (false) : haxe.lang.Runtime.toBool(fetchChildCountsOpt);
		
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 313;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(35);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(36);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(2);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(7);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(9);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(42);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(24);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(37);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(15);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(21);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(54);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(16);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(51);
		// The value from createMaxArity(7, 130) goes into the separate list under 1922, not into
		// the 1924 list that holds the plain numbers above.
		ResponseTemplateFieldInfo field = ActionsRequestBuilder.createMaxArity(7, 130);
		responseTemplate.mDescriptor.auditGetValue(1922, responseTemplate.mHasCalled.exists(1922), responseTemplate.mFields.exists(1922));
		((Array) responseTemplate.mFields.get(1922)).push(field);
		// Entry 55 goes last, after the 1922 entry. Without the flag the 1924 list holds 16
		// entries; with it, 17. Any non-null argument is passed through Runtime.toBool rather than
		// being required to be a Boolean.
		if (fetchChildCounts)
		{
			responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
			((Array) responseTemplate.mFields.get(1924)).push(55);
		}
		return responseTemplate;
	}


	/**
	 * Node type 314, with the 1924 list 3, 4, 5.
	 */
	public static ResponseTemplate createResponseTemplateForCollectionList()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 314;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(3);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		return responseTemplate;
	}


	/**
	 * Node type 320, the longest list here: 26 unsorted 1924 entries, starting with 53 and 54.
	 * Nothing is written to 1922 or 1927.
	 */
	public static ResponseTemplate createResponseTemplateForContent()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 320;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(53);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(54);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(13);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(7);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(10);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(14);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(16);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(17);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(18);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(78);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(65);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(23);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(24);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(25);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(26);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(27);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(31);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(33);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(34);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(35);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(56);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(74);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(86);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(87);
		return responseTemplate;
	}


	/**
	 * Node type 322, with a single 1924 entry, 3.
	 */
	public static ResponseTemplate createResponseTemplateForContentList()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 322;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(3);
		return responseTemplate;
	}


	/**
	 * Node type 327, with the 1924 list 2, 4, 6, 8, 9.
	 */
	public static ResponseTemplate createResponseTemplateForCredit()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 327;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(2);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(6);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(9);
		return responseTemplate;
	}


	/**
	 * Node type 343, with the 1924 list 7, 8 and 1927 set to false. This is the same shape as the
	 * channel builder, with fewer entries.
	 */
	public static ResponseTemplate createResponseTemplateForDrm()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 343;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(7);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		Boolean fetchSubnodeValues = false;
		responseTemplate.mDescriptor.auditSetValue(1927, fetchSubnodeValues);
		responseTemplate.mFields.set(1927, fetchSubnodeValues);
		return responseTemplate;
	}


	/**
	 * Node type 968, with a single 1924 entry, 5.
	 */
	public static ResponseTemplate createResponseTemplateForImageUrl()
	{
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 968;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		return responseTemplate;
	}


}
