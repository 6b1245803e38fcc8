/*
 * Maps session state names to SeaChangeSessionState values and back. fromString matches
 * case-insensitively and falls back to NOT_CREATED. toString returns the capitalised name for the
 * six named states and null for any other state, so NOT_CREATED maps to null, and fromString maps
 * null back to NOT_CREATED.
 */
package com.torvatro.uimodels.stream;

/**
 * Converts between Sea Change session states and their strings
 */
public class SeaChangeSessionStateUtil extends haxe.lang.HxObject
{
	public SeaChangeSessionStateUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SeaChangeSessionStateUtil()
	{
		com.torvatro.uimodels.stream.SeaChangeSessionStateUtil.__hx_ctor_com_torvatro_uimodels_stream_SeaChangeSessionStateUtil(this);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array array)
	{
		return new com.torvatro.uimodels.stream.SeaChangeSessionStateUtil();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.SeaChangeSessionStateUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_SeaChangeSessionStateUtil(com.torvatro.uimodels.stream.SeaChangeSessionStateUtil util)
	{
	}
	
	
	/**
	 * Converts string states into enums
	 * @param state : String
	 * @return SeaChangeSessionState
	 */
	public static com.torvatro.uimodels.stream.SeaChangeSessionState fromString(java.lang.String state)
	{
		// NOT_CREATED is the result for null and for any unrecognised text; for example "Gone"
		// stays NOT_CREATED.
		com.torvatro.uimodels.stream.SeaChangeSessionState newState = com.torvatro.uimodels.stream.SeaChangeSessionState.NOT_CREATED;
		if (state != null)
		{
			// The input is lowercased before comparison, so "PLAYING", "Playing" and "playing" all
			// give PLAYING, while "Entitlement_Timed_Out" matches nothing because underscores and
			// spaces are kept.
			java.lang.String lowerState1 = state.toLowerCase();
			if (haxe.lang.Runtime.valEq(lowerState1, "created"))
			{
				newState = com.torvatro.uimodels.stream.SeaChangeSessionState.CREATED;
			}
			else
			{
				java.lang.String lowerState2 = state.toLowerCase();
				if (haxe.lang.Runtime.valEq(lowerState2, "playing"))
				{
					newState = com.torvatro.uimodels.stream.SeaChangeSessionState.PLAYING;
				}
				else
				{
					java.lang.String lowerState3 = state.toLowerCase();
					if (haxe.lang.Runtime.valEq(lowerState3, "paused"))
					{
						newState = com.torvatro.uimodels.stream.SeaChangeSessionState.PAUSED;
					}
					else
					{
						java.lang.String lowerState4 = state.toLowerCase();
						if (haxe.lang.Runtime.valEq(lowerState4, "entitlementtimedout"))
						{
							newState = com.torvatro.uimodels.stream.SeaChangeSessionState.ENTITLEMENT_TIMED_OUT;
						}
						else
						{
							java.lang.String lowerState5 = state.toLowerCase();
							if (haxe.lang.Runtime.valEq(lowerState5, "unauthorised"))
							{
								newState = com.torvatro.uimodels.stream.SeaChangeSessionState.UNAUTHORISED;
							}
							else
							{
								java.lang.String lowerState6 = state.toLowerCase();
								if (haxe.lang.Runtime.valEq(lowerState6, "deleted"))
								{
									newState = com.torvatro.uimodels.stream.SeaChangeSessionState.DELETED;
								}
								
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
		return newState;
	}
	
	
	/**
	 * Converts states into strings
	 * @param state : SeaChangeSessionState
	 * @return String
	 */
	public static java.lang.String toString(com.torvatro.uimodels.stream.SeaChangeSessionState state)
	{
		// A null state makes the enum switch throw NullPointerException, unlike fromString, which
		// accepts null. Each string returned below maps back to the same state through fromString,
		// because it lowercases before comparing.
		switch (state)
		{
			case CREATED:
			{
				return "Created";
			}
			
			
			case PLAYING:
			{
				return "Playing";
			}
			
			
			case PAUSED:
			{
				return "Paused";
			}
			
			
			case ENTITLEMENT_TIMED_OUT:
			{
				return "EntitlementTimedOut";
			}
			
			
			case UNAUTHORISED:
			{
				return "Unauthorised";
			}
			
			
			case DELETED:
			{
				return "Deleted";
			}
			
			
			// Covers NOT_CREATED and any other value not listed above.
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
}
