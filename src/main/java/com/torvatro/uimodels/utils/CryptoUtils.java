/*
 * Produces an identifier shaped xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx, whose first eight hex digits
 * come from the clock and whose remaining digits, apart from the fixed 4, come from Math.random.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.ds.DateUtilities;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.StringBuf;
import haxe.root.StringTools;

import java.util.GregorianCalendar;

public class CryptoUtils extends HxObject
{
		public CryptoUtils()
		{
		}
		
		
		public static String uuid4()
		{
			double r = (double) 0.0;
			String uuid = new StringBuf().toString();
			
			// current time as an 8 digit hex prefix, followed by random hex digits and dashes
			Date time = DateUtilities.getNowTime();
			if (( time.calendar == null ))
			{
				time.calendar = new GregorianCalendar();
				time.calendar.setTimeInMillis(time.utcCalendar.getTimeInMillis());
			}
			
			// Casting through long to int keeps the low 32 bits of the millisecond count.
			uuid = ( uuid + StringTools.hex(( (int) ( (long) (haxe.lang.Runtime.toDouble(time.calendar.getTimeInMillis())) ) ), 8) );
			{
				int position = 8;
				
				while (( position < 36 ))
				{
					// Pre-increment makes i the one-based position being written, 9 through 36.
					int i = ++position;
					// Tracing i*51 & 52 over 9 to 36 gives zero only at 9, 14, 19 and 24, so those
					// positions become dashes.
					if (( ( ( ( i * 51 ) & 52 ) != 0 ) ))
					{
						if (( ( ( ( i ^ 15 ) != 0 ) ) ))
						{
							// At i = 20 the 0 to 3 draw XOR 8 gives 8 to b; elsewhere XOR 8 just
							// permutes 0 to 15.
							r = ( ( Math.random() * ( ( ( ( i ^ 20 ) != 0 ) ) ? ( (double) (16) ) : ( (double) (4) ) ) ) );
							r = Math.floor(( r ));
							uuid = ( uuid + StringTools.hex(( ( (int) (r) ) ^ 8 ), null) );
						}
						else
						{
							uuid = ( uuid + "4" );
						}
						
					}
					else
					{
						uuid = ( uuid + "-" );
					}
					
				}
				
			}
			
			return uuid.toLowerCase();
		}
		
		
		
		public CryptoUtils(EmptyObject empty)
		{
		}
		
		
		public static Object __hx_createEmpty()
		{
			return new CryptoUtils(haxe.lang.EmptyObject.EMPTY);
		}
		
		public static Object __hx_create(Array arr)
		{
			return new CryptoUtils();
		}
		
		public static void __hx_ctor_com_torvatro_uimodels_utils_CryptoUtils(CryptoUtils __hx_this)
		{
		}
		
		
}
