package com.torvatro.shared.util;

import haxe.lang.HxObject;
import haxe.root.Date;

import java.util.GregorianCalendar;

/**
 * Some helpers for dealing with VoD / delivery transports.
 */
public class TransportUtil extends HxObject
{
	public    TransportUtil()
	{
		com.torvatro.shared.util.TransportUtil.__hx_ctor_com_torvatro_shared_util_TransportUtil(this);
	}


	public static void __hx_ctor_com_torvatro_shared_util_TransportUtil(com.torvatro.shared.util.TransportUtil self)
	{
	}


	/**
	 * Returns the first transport of an offer, or null if there is none.
	 */
	public static com.torvatro.core.trio.Transport getOfferTransport(com.torvatro.core.trio.IOfferFields fields)
	{
		// Only the first transport is considered. A null offer or an empty transport list gives
		// null.
		if (( fields != null )&&( ((haxe.root.Array) fields.get_transport()).length > 0 ))
		{
			return (com.torvatro.core.trio.Transport) ((haxe.root.Array) fields.get_transport()).__get(0);
		}
		else
		{
			return null;
		}
		
	}


	/**
	 * Get the rental duration (in seconds) associated with an Offer with appropriate VOD transport fields.
	 * If the transport isn't VOD, 0 is returned.
	 */
	public static int getRentalDuration(com.torvatro.core.trio.IOfferFields fields)
	{
		// The three VOD transport kinds read the same field. A missing value gives 0, as do any
		// other transport and an offer with none.
		com.torvatro.core.trio.Transport tp = com.torvatro.shared.util.TransportUtil.getOfferTransport(fields);
		
		// field 468 holds the rental duration
		if (tp instanceof com.torvatro.core.trio.VodTransport)
		{
			Object data = ((com.torvatro.core.trio.VodTransport) ( tp ) ).mFields.get(468);
			if (data == null)
			{
				data = 0;
			}
			
			return haxe.lang.Runtime.toInt(data);
		}
		else
		{
			if (tp instanceof com.torvatro.core.trio.IptvVodTransport)
			{
				Object data = ((com.torvatro.core.trio.IptvVodTransport) ( tp ) ).mFields.get(468);
				if (data == null)
				{
					data = 0;
				}
				
				return haxe.lang.Runtime.toInt(data);
			}
			else
			{
				if (tp instanceof com.torvatro.core.trio.IpVodTransport)
				{
					Object data = ((com.torvatro.core.trio.IpVodTransport) ( tp ) ).mFields.get(468);
					if (data == null)
					{
						data = 0;
					}
					
					return haxe.lang.Runtime.toInt(data);
				}
				else
				{
					return 0;
				}
				
			}
			
		}
		
	}


	/**
	 * Get the rental expiration time (in msecs) associated with an offer.
	 * If the offer isn't an active rental, 0 is returned.
	 */
	public static double getRentalExpirationTime(com.torvatro.core.trio.IOfferFields fields)
	{
		int dur = com.torvatro.shared.util.TransportUtil.getRentalDuration(fields);
		
		// Seconds to msecs, e.g. 172800 s gives 172,800,000. The 1000.0 makes this double
		// arithmetic, so a large duration cannot overflow int.
		double msecs = ( 1000.0 * dur );
		
		// A zero or negative duration returns 0 without looking at the start time.
		if (msecs > 0)
		{
			Date rentalStart = com.torvatro.shared.util.TransportUtil.getRentalStartTime(fields);
			
			// A rental with a duration but no start time also gives 0, so 0 covers both "no
			// rental" and "no start".
			if (rentalStart == null)
			{
				return 0;
			}
			else
			{
				// Same on-demand calendar setup as for any Date read in msecs.
				if (rentalStart.calendar == null)
				{
					rentalStart.calendar = new GregorianCalendar();
					rentalStart.calendar.setTimeInMillis(rentalStart.utcCalendar.getTimeInMillis());
				}
				
				Object result = rentalStart.calendar.getTimeInMillis();
				
				// For example, a start of T msecs with a 7200 s duration expires at T + 7,200,000.
				return ( haxe.lang.Runtime.toDouble(result) + msecs );
			}
			
		}
		else
		{
			return 0;
		}
		
	}


	/**
	 * Get the rental start time associated with an Offer with appropriate VOD transport fields.
	 * If the transport isn't VOD, null is returned.
	 */
	public static Date getRentalStartTime(com.torvatro.core.trio.IOfferFields fields)
	{
		// Reads the same field from all three VOD transport kinds. Any other transport, or none,
		// leaves start null.
		com.torvatro.core.trio.Transport tp = com.torvatro.shared.util.TransportUtil.getOfferTransport(fields);
		
		Date start = null;
		
		// field 1355 holds the rental start time
		if (tp instanceof com.torvatro.core.trio.VodTransport)
		{
			Object data = ((com.torvatro.core.trio.VodTransport) ( tp ) ).mFields.get(1355);
			if (data != null)
			{
				start = ((Date) (data) );
			}
			
			return start;
		}
		else
		{
			if (tp instanceof com.torvatro.core.trio.IptvVodTransport)
			{
				Object data = ((com.torvatro.core.trio.IptvVodTransport) ( tp ) ).mFields.get(1355);
				if (data != null)
				{
					start = ((Date) (data) );
				}
				
				return start;
			}
			else
			{
				if (tp instanceof com.torvatro.core.trio.IpVodTransport)
				{
					Object data = ((com.torvatro.core.trio.IpVodTransport) ( tp ) ).mFields.get(1355);
					if (data != null)
					{
						start = ((Date) (data) );
					}
					
					return start;
				}
				else
				{
					return start;
				}
				
			}
			
		}
		
	}


	/**
	 * Get the saved position associated with an Offer with appropriate VOD transport fields.
	 * If the transport isn't VOD, null is returned.
	 */
	public static String getSavedPosition(com.torvatro.core.trio.IOfferFields fields)
	{
		com.torvatro.core.trio.Transport tp = com.torvatro.shared.util.TransportUtil.getOfferTransport(fields);
		
		String pos = null;
		
		// field 228 holds the saved position
		if (tp instanceof com.torvatro.core.trio.VodTransport)
		{
			Object data = ((com.torvatro.core.trio.VodTransport) ( tp ) ).mFields.get(228);
			if (data != null)
			{
				// The stored value is converted to a string before returning.
				pos = haxe.lang.Runtime.toString(data);
			}
			
			return pos;
		}
		else
		{
			if (tp instanceof com.torvatro.core.trio.IptvVodTransport)
			{
				Object data = ((com.torvatro.core.trio.IptvVodTransport) ( tp ) ).mFields.get(228);
				if (data != null)
				{
					pos = haxe.lang.Runtime.toString(data);
				}
				
				return pos;
			}
			else
			{
				if (tp instanceof com.torvatro.core.trio.IpVodTransport)
				{
					Object data = ((com.torvatro.core.trio.IpVodTransport) ( tp ) ).mFields.get(228);
					if (data != null)
					{
						pos = haxe.lang.Runtime.toString(data);
					}
					
					return pos;
				}
				else
				{
					return pos;
				}
				
			}
			
		}
		
	}


	/**
	 * Returns true if the saved position on the given offer isn't the default value.
	 * If the transport isn't VOD, or has no saved position, we return false
	 */
	public static boolean hasSavedPosition(com.torvatro.core.trio.IOfferFields fields)
	{
		String pos = com.torvatro.shared.util.TransportUtil.getSavedPosition(fields);
		
		if (pos != null)
		{
			// Both spellings of a zero position count as no saved position. Any other value counts
			// as saved.
			return ( ( ! ( haxe.lang.Runtime.valEq(pos, com.torvatro.shared.util.TransportUtil.ZERO_NPT_FORMAT) ) )&&( ! ( haxe.lang.Runtime.valEq(pos, com.torvatro.shared.util.TransportUtil.ZERO_NPT_HHMMSS_FORMAT) ) ) );
		}
		else
		{
			return false;
		}
		
	}


	/**
	 * Compared by value in hasSavedPosition. Changing either constant changes which positions
	 * count as unset.
	 */
	public static String ZERO_NPT_HHMMSS_FORMAT = "00:00:00";
	
	public static String ZERO_NPT_FORMAT = "0:0:0";
	
		public TransportUtil(haxe.lang.EmptyObject empty)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.TransportUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}


	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.TransportUtil();
	}


	
}
