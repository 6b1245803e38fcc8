// Stands in for the Haxe runtime class Date (haxe.root.Date; outside code that no registry serves).
package haxe.root;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A point in time. utcCalendar always holds it (in UTC); calendar is the local-time view, built on
 * demand (callers may find it null and fill it from utcCalendar).
 */
public class Date extends haxe.lang.HxObject
{
	public Date(haxe.lang.EmptyObject empty)
	{
	}

	/**
	 * Local time; month is 0-based; null time fields count as 0.
	 */
	public Date(int year, int month, int day, Object hour, Object min, Object sec, Object ms)
	{
		Calendar local = new GregorianCalendar();
		local.clear();
		local.set(year, month, day, toInt(hour), toInt(min), toInt(sec));
		local.set(Calendar.MILLISECOND, toInt(ms));
		this.calendar = local;
		this.utcCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		this.utcCalendar.setTimeInMillis(local.getTimeInMillis());
	}

	public Calendar calendar;

	public Calendar utcCalendar;

	private Calendar local()
	{
		if (this.calendar == null)
		{
			this.calendar = new GregorianCalendar();
			this.calendar.setTimeInMillis(this.utcCalendar.getTimeInMillis());
		}
		return this.calendar;
	}

	public double getTime()
	{
		return (double) this.utcCalendar.getTimeInMillis();
	}

	public int getHours()
	{
		return this.local().get(Calendar.HOUR_OF_DAY);
	}

	public int getMinutes()
	{
		return this.local().get(Calendar.MINUTE);
	}

	public int getSeconds()
	{
		return this.local().get(Calendar.SECOND);
	}

	public int getFullYear()
	{
		return this.local().get(Calendar.YEAR);
	}

	public int getMonth()
	{
		return this.local().get(Calendar.MONTH);
	}

	public int getDate()
	{
		return this.local().get(Calendar.DAY_OF_MONTH);
	}

	public int getDay()
	{
		return this.local().get(Calendar.DAY_OF_WEEK) - 1;
	}

	/**
	 * Seconds east of UTC (local time minus UTC) at this date, daylight saving included.
	 */
	public int timezoneOffset()
	{
		return TimeZone.getDefault().getOffset(this.utcCalendar.getTimeInMillis()) / 1000;
	}

	/**
	 * Whether daylight saving time is in effect at this date in the local zone.
	 */
	public boolean isDST()
	{
		return TimeZone.getDefault().inDaylightTime(new java.util.Date(this.utcCalendar.getTimeInMillis()));
	}

	/**
	 * "YYYY-MM-DD HH:MM:SS" in local time.
	 */
	@Override public String toString()
	{
		return format(this.local());
	}

	/**
	 * "YYYY-MM-DD HH:MM:SS" in UTC.
	 */
	public String toUtcString()
	{
		return format(this.utcCalendar);
	}

	private static String format(Calendar c)
	{
		return String.format("%04d-%02d-%02d %02d:%02d:%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
	}

	public static Date now()
	{
		return fromTime((double) System.currentTimeMillis());
	}

	public static Date fromTime(double t)
	{
		Date d = new Date(haxe.lang.EmptyObject.EMPTY);
		d.utcCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		d.utcCalendar.setTimeInMillis((long) t);
		return d;
	}

	/**
	 * Builds a date from UTC fields (month 0-based); null time fields count as 0.
	 */
	public static Date fromUTC(int year, int month, int day, Object hour, Object min, Object sec, Object ms)
	{
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		c.clear();
		c.set(year, month, day, toInt(hour), toInt(min), toInt(sec));
		c.set(Calendar.MILLISECOND, toInt(ms));
		return fromTime((double) c.getTimeInMillis());
	}

	private static int toInt(Object o)
	{
		return (o == null) ? 0 : ((Number) o).intValue();
	}

	/**
	 * Reads "YYYY-MM-DD HH:MM:SS", "YYYY-MM-DD" or "HH:MM:SS"; local time unless isUtc is true. A
	 * time alone is taken as an offset from the epoch.
	 */
	public static Date fromString(String s, Object isUtc)
	{
		boolean utc = (isUtc != null) && ((Boolean) isUtc).booleanValue();
		Calendar c = utc ? new GregorianCalendar(TimeZone.getTimeZone("UTC")) : new GregorianCalendar();
		c.clear();
		switch (s.length())
		{
			case 8:
			{
				String[] k = s.split(":");
				double t = Integer.parseInt(k[0]) * 3600000.0 + Integer.parseInt(k[1]) * 60000.0 + Integer.parseInt(k[2]) * 1000.0;
				return fromTime(t);
			}
			case 10:
			{
				String[] k = s.split("-");
				c.set(Integer.parseInt(k[0]), Integer.parseInt(k[1]) - 1, Integer.parseInt(k[2]), 0, 0, 0);
				break;
			}
			case 19:
			{
				String[] k = s.split(" ");
				String[] y = k[0].split("-");
				String[] t = k[1].split(":");
				c.set(Integer.parseInt(y[0]), Integer.parseInt(y[1]) - 1, Integer.parseInt(y[2]), Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]));
				break;
			}
			default:
				throw haxe.lang.HaxeException.wrap("Invalid date format : " + s);
		}
		return fromTime((double) c.getTimeInMillis());
	}
}
