/*
 * Serves rating system data requests from a per-locale cache held in persistent storage, or relays
 * a rating instructions query upstream when no cached data is available. When the upstream reply
 * arrives, onRemoteResponse regroups the reply's separate lists of rating types, values and
 * advisories into one RatingTypeData per type, matched by the type's id. It then sorts each type's
 * values, stores the result through RatingSystemSettingsDataImpl and sends it as the final
 * response. onRequest runs first, because it issues the relayed query whose reply reaches
 * onRemoteResponse.
 */
package com.torvatro.shared.rpchandlers;

public class RatingSystemDataGetHandler extends com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
{
	public static com.torvatro.core.util.DebugEnv gDebugEnv;
	
	public RatingSystemDataGetHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		RatingSystemDataGetHandler.__hx_ctor_com_torvatro_shared_rpchandlers_RatingSystemDataGetHandler(this);
	}
	
	
	/**
	 * Bare constructor that skips the initialiser routine below, unlike the no-argument
	 * constructor.
	 */
	public RatingSystemDataGetHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new RatingSystemDataGetHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Shared initialiser called by the no-argument constructor; it only chains to the base
	 * handler's initialiser.
	 */
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_RatingSystemDataGetHandler(com.torvatro.shared.rpchandlers.RatingSystemDataGetHandler __hx_this)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(((com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler) (__hx_this) ));
	}
	
	
	/**
	 * The argument array is ignored because the handler takes no construction arguments.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new RatingSystemDataGetHandler();
	}
	
	
	/**
	 * Returns method closures by name for reflective access. The switch on the hash code only
	 * narrows the choice, and the equals check rejects another name that has the same hash.
	 * Unknown names fall through to the base class.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwExceptions, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -756518298:
			{
				if (field.equals("onRemoteResponse"))
				{
					return new haxe.lang.Closure(this, "onRemoteResponse");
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
			
			
		}
		
		return super.__hx_getField(field, throwExceptions, isCheck, handleProperties);
	}
	
	
	/**
	 * ratingSystemData starts out empty, so a final response is sent in both branches: either the
	 * regrouped data or an empty object when the reply is of an unexpected type.
	 */
	@Override public  void onRemoteResponse(com.torvatro.core.trio.ITrioObject response, boolean isLast)
	{
		com.torvatro.core.trio.RatingSystemData ratingSystemData = com.torvatro.core.trio.RatingSystemData.create();
		if (( response instanceof com.torvatro.core.trio.RatingInstructions ))
		{
			com.torvatro.core.trio.RatingInstructions instructions = ((com.torvatro.core.trio.RatingInstructions) (response) );
			// These new empty lists are the defaults when the reply carries no nested
			// RatingInstruction, so the loops below start from lists rather than null.
			com.torvatro.core.trio.RatingAdvisoryList advisoryList = com.torvatro.core.trio.RatingAdvisoryList.create();
			com.torvatro.core.trio.RatingTypeList ratingTypes = com.torvatro.core.trio.RatingTypeList.create();
			com.torvatro.core.trio.RatingValueList ratingValues = com.torvatro.core.trio.RatingValueList.create();
			
			// Marks the field as read in the call-tracking map before the presence check; each
			// audit call passes these read and present flags to the descriptor.
			instructions.mHasCalled.set(1826, true);
			// Only when the instruction is present are the three lists replaced. The instruction
			// is fetched three times, each with its own audit, to read the advisory, type and
			// value lists in turn.
			if (( (instructions.mFields.get(1826) == null ? 0 : 1) != 0 ))
			{
				instructions.mDescriptor.auditGetValue(1826, instructions.mHasCalled.exists(1826), instructions.mFields.exists(1826));
				com.torvatro.core.trio.RatingInstruction instruction = ((com.torvatro.core.trio.RatingInstruction) (instructions.mFields.get(1826)) );
				
				instruction.mDescriptor.auditGetValue(1823, instruction.mHasCalled.exists(1823), instruction.mFields.exists(1823));
				advisoryList = ((com.torvatro.core.trio.RatingAdvisoryList) (instruction.mFields.get(1823)) );
				
				instructions.mDescriptor.auditGetValue(1826, instructions.mHasCalled.exists(1826), instructions.mFields.exists(1826));
				com.torvatro.core.trio.RatingInstruction instruction1 = ((com.torvatro.core.trio.RatingInstruction) (instructions.mFields.get(1826)) );
				
				instruction1.mDescriptor.auditGetValue(1824, instruction1.mHasCalled.exists(1824), instruction1.mFields.exists(1824));
				ratingTypes = ((com.torvatro.core.trio.RatingTypeList) (instruction1.mFields.get(1824)) );
				
				instructions.mDescriptor.auditGetValue(1826, instructions.mHasCalled.exists(1826), instructions.mFields.exists(1826));
				com.torvatro.core.trio.RatingInstruction instruction2 = ((com.torvatro.core.trio.RatingInstruction) (instructions.mFields.get(1826)) );
				
				instruction2.mDescriptor.auditGetValue(1825, instruction2.mHasCalled.exists(1825), instruction2.mFields.exists(1825));
				ratingValues = ((com.torvatro.core.trio.RatingValueList) (instruction2.mFields.get(1825)) );
				
			}
			
			
			// Maps a rating type id string to its RatingTypeData, so that values and advisories,
			// which carry only a type id, can be attached to the right entry.
			haxe.ds.StringMap<com.torvatro.core.trio.RatingTypeData> ratingTypeIdToRatingTypeDataMap = new haxe.ds.StringMap<com.torvatro.core.trio.RatingTypeData>();
			
			ratingTypes.mDescriptor.auditGetValue(1832, ratingTypes.mHasCalled.exists(1832), ratingTypes.mFields.exists(1832));
			haxe.root.Array<com.torvatro.core.trio.RatingType> ratingTypeArray = ((haxe.root.Array<com.torvatro.core.trio.RatingType>) (ratingTypes.mFields.get(1832)) );
			
			{
				int index = 0;
				
				// Output order follows the reply's type list, because each entry is pushed as it
				// is made. If two types share an id, both are pushed, but the map keeps only the
				// later one, so only that one receives values and advisories.
				while (( index < ratingTypeArray.length ))
				{
					com.torvatro.core.trio.RatingType ratingType = ratingTypeArray.__get(index);
					
					index++;
					com.torvatro.core.trio.RatingTypeData ratingTypeData = com.torvatro.core.trio.RatingTypeData.create(ratingType);
					ratingType.mDescriptor.auditGetValue(1329, ratingType.mHasCalled.exists(1329), ratingType.mFields.exists(1329));
					java.lang.String ratingTypeId = ((com.torvatro.core.trio.Id) (ratingType.mFields.get(1329)) ).toString();
					
					ratingTypeIdToRatingTypeDataMap.set(ratingTypeId, ratingTypeData);
					ratingSystemData.mDescriptor.auditGetValue(1828, ratingSystemData.mHasCalled.exists(1828), ratingSystemData.mFields.exists(1828));
					((haxe.root.Array<com.torvatro.core.trio.RatingTypeData>) (ratingSystemData.mFields.get(1828)) ).push(ratingTypeData);
				}
				
			}
			
			
			ratingValues.mDescriptor.auditGetValue(1833, ratingValues.mHasCalled.exists(1833), ratingValues.mFields.exists(1833));
			haxe.root.Array<com.torvatro.core.trio.RatingValue> ratingValueArray = ((haxe.root.Array<com.torvatro.core.trio.RatingValue>) (ratingValues.mFields.get(1833)) );
			
			{
				int index = 0;
				
				// A value whose type id matches no listed type is dropped. For example, a value
				// with id "X" is not attached anywhere when only types "A" and "B" were listed.
				while (( index < ratingValueArray.length ))
				{
					com.torvatro.core.trio.RatingValue ratingValue = ratingValueArray.__get(index);
					
					index++;
					ratingValue.mDescriptor.auditGetValue(1329, ratingValue.mHasCalled.exists(1329), ratingValue.mFields.exists(1329));
					java.lang.String ratingTypeId = ((com.torvatro.core.trio.Id) (ratingValue.mFields.get(1329)) ).toString();
					
					com.torvatro.core.trio.RatingTypeData ratingTypeData1 = ((com.torvatro.core.trio.RatingTypeData) (ratingTypeIdToRatingTypeDataMap.get(ratingTypeId)) );
					
					if (( ratingTypeData1 != null ))
					{
						ratingTypeData1.mDescriptor.auditGetValue(1833, ratingTypeData1.mHasCalled.exists(1833), ratingTypeData1.mFields.exists(1833));
						((haxe.root.Array<com.torvatro.core.trio.RatingValue>) (ratingTypeData1.mFields.get(1833)) ).push(ratingValue);
					}
					
				}
				
			}
			
			
			{
				int index = 0;
				
				ratingSystemData.mDescriptor.auditGetValue(1828, ratingSystemData.mHasCalled.exists(1828), ratingSystemData.mFields.exists(1828));
				haxe.root.Array<com.torvatro.core.trio.RatingTypeData> ratingTypeDataArray = ((haxe.root.Array<com.torvatro.core.trio.RatingTypeData>) (ratingSystemData.mFields.get(1828)) );
				
				// Sorting runs after all values are attached, so each type's list is ordered once,
				// ascending by the comparator's integer order field.
				while (( index < ratingTypeDataArray.length ))
				{
					com.torvatro.core.trio.RatingTypeData ratingTypeData2 = ratingTypeDataArray.__get(index);
					
					index++;
					ratingTypeData2.mDescriptor.auditGetValue(1833, ratingTypeData2.mHasCalled.exists(1833), ratingTypeData2.mFields.exists(1833));
					haxe.root.Array<com.torvatro.core.trio.RatingValue> ratingValues1 = ((haxe.root.Array<com.torvatro.core.trio.RatingValue>) (ratingTypeData2.mFields.get(1833)) );
					
					// the comparator instance is shared between calls
					RatingSystemDataGetHandler_onRemoteResponse_135__Fun comparator;
					if (( RatingSystemDataGetHandler_onRemoteResponse_135__Fun.__hx_current != null ))
					{
						comparator = RatingSystemDataGetHandler_onRemoteResponse_135__Fun.__hx_current;
					}
					else
					{
						comparator = new RatingSystemDataGetHandler_onRemoteResponse_135__Fun();
						RatingSystemDataGetHandler_onRemoteResponse_135__Fun.__hx_current = comparator;
					}
					
					haxe.ds.ArraySort.sort(ratingValues1, comparator);
				}
				
			}
			
			
			advisoryList.mDescriptor.auditGetValue(1821, advisoryList.mHasCalled.exists(1821), advisoryList.mFields.exists(1821));
			haxe.root.Array<com.torvatro.core.trio.RatingAdvisory> advisoryArray = ((haxe.root.Array<com.torvatro.core.trio.RatingAdvisory>) (advisoryList.mFields.get(1821)) );
			
			{
				int index = 0;
				
				// Advisories are attached the same way as values, and unmatched type ids are
				// dropped. Advisories are not sorted, so they keep their order from the reply.
				while (( index < advisoryArray.length ))
				{
					com.torvatro.core.trio.RatingAdvisory ratingAdvisory = advisoryArray.__get(index);
					
					index++;
					ratingAdvisory.mDescriptor.auditGetValue(1329, ratingAdvisory.mHasCalled.exists(1329), ratingAdvisory.mFields.exists(1329));
					java.lang.String ratingTypeId = ((com.torvatro.core.trio.Id) (ratingAdvisory.mFields.get(1329)) ).toString();
					
					com.torvatro.core.trio.RatingTypeData ratingTypeData3 = ((com.torvatro.core.trio.RatingTypeData) (ratingTypeIdToRatingTypeDataMap.get(ratingTypeId)) );
					
					if (( ratingTypeData3 != null ))
					{
						ratingTypeData3.mDescriptor.auditGetValue(1821, ratingTypeData3.mHasCalled.exists(1821), ratingTypeData3.mFields.exists(1821));
						((haxe.root.Array<com.torvatro.core.trio.RatingAdvisory>) (ratingTypeData3.mFields.get(1821)) ).push(ratingAdvisory);
					}
					
				}
				
			}
			
			
			// Persists the regrouped data under the current device locale and refreshes the stored
			// timestamp, so later onRequest calls can answer from the cache for up to a day.
			com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.get().set_ratingSystemData(ratingSystemData);
		}
		else
		{
			// A reply of any other type is only logged, and the still-empty RatingSystemData is
			// sent below.
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "RatingSystemDataGetHandler", ( "Unexpected response to ratingInstructionsGet query: " + haxe.root.Std.string(response) )}));
		}
		
		
		this.mResponder.sendFinal(ratingSystemData);
	}
	
	
	/**
	 * A null result from the helper means the request could not be taken as a RatingSystemDataGet,
	 * and nothing more is done here.
	 */
	@Override public  void onRequest(com.torvatro.core.trio.ITrioObject request)
	{
		com.torvatro.core.trio.RatingSystemDataGet ratingSystemDataGetQuery = this.getRequestOrSendError_com_torvatro_core_trio_RatingSystemDataGet(request, com.torvatro.core.trio.RatingSystemDataGet.class);
		
		if (( ratingSystemDataGetQuery == null ))
		{
			return;
		}
		
		
		// A monitoring request gets a BAD_ARGUMENT error, because the handler answers only through
		// a single final response.
		if (this.mResponder.isMonitoring())
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return;
		}
		
		
		// get() reloads from persistent storage on every call. The result is null when nothing is
		// stored for the current locale, when the stored entry cannot be read, or when it is more
		// than a day old.
		com.torvatro.core.trio.RatingSystemData cachedData = com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.get().get_ratingSystemData();
		
		if (( cachedData != null ))
		{
			this.mResponder.sendFinal(cachedData);
		}
		else
		{
			// The id from the incoming query goes into the upstream RatingInstructionsGet,
			// together with the current time, the application version name and false. The
			// streaming device type is then set as an extra field and audited before it is
			// written.
			ratingSystemDataGetQuery.mDescriptor.auditGetValue(64, ratingSystemDataGetQuery.mHasCalled.exists(64), ratingSystemDataGetQuery.mFields.exists(64));
			com.torvatro.core.trio.Id id = ((com.torvatro.core.trio.Id) (ratingSystemDataGetQuery.mFields.get(64)) );
			
			com.torvatro.core.trio.RatingInstructionsGet rpc = com.torvatro.core.trio.RatingInstructionsGet.create(id, com.torvatro.core.ds.DateUtilities.getNowTime().toString(), com.torvatro.shim.net.ShimUtil.getApplicationVersionName(), false);
			com.torvatro.core.trio.StreamingDeviceType streamingDeviceType = com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi();
			
			rpc.mDescriptor.auditSetValue(404, streamingDeviceType);
			rpc.mFields.set(404, streamingDeviceType);
			this.mResponder.relayRequest(rpc, null);
		}
		
		
	}
	
	
}
