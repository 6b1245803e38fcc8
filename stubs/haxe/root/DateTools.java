// Stands in for the Haxe runtime class DateTools (haxe.root.DateTools; outside code that no registry serves).
package haxe.root;

import haxe.lang.Runtime;

/**
 * Date formatting and time arithmetic of the Haxe standard library.
 */
public class DateTools extends haxe.lang.HxObject
{
	private static final String[] DAY_SHORT_NAMES = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

	private static final String[] DAY_NAMES = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

	private static final String[] MONTH_SHORT_NAMES = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

	private static final String[] MONTH_NAMES = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

	private static String pad(int v, int width, char c)
	{
		StringBuilder s = new StringBuilder(Integer.toString(v));
		while (s.length() < width)
		{
			s.insert(0, c);
		}
		return s.toString();
	}

	private static String formatPart(Date d, char e)
	{
		switch (e)
		{
			case 'a':
				return DAY_SHORT_NAMES[d.getDay()];
			case 'A':
				return DAY_NAMES[d.getDay()];
			case 'b':
			case 'h':
				return MONTH_SHORT_NAMES[d.getMonth()];
			case 'B':
				return MONTH_NAMES[d.getMonth()];
			case 'C':
				return pad(d.getFullYear() / 100, 2, '0');
			case 'd':
				return pad(d.getDate(), 2, '0');
			case 'D':
				return format(d, "%m/%d/%y");
			case 'e':
				return pad(d.getDate(), 2, ' ');
			case 'F':
				return format(d, "%Y-%m-%d");
			case 'H':
			case 'k':
				return pad(d.getHours(), 2, (e == 'H') ? '0' : ' ');
			case 'I':
			case 'l':
			{
				int hour = d.getHours() % 12;
				return pad((hour == 0) ? 12 : hour, 2, (e == 'I') ? '0' : ' ');
			}
			case 'm':
				return pad(d.getMonth() + 1, 2, '0');
			case 'M':
				return pad(d.getMinutes(), 2, '0');
			case 'n':
				return "\n";
			case 'p':
				return (d.getHours() > 11) ? "PM" : "AM";
			case 'r':
				return format(d, "%I:%M:%S %p");
			case 'R':
				return format(d, "%H:%M");
			case 's':
				return Long.toString((long) (d.getTime() / 1000));
			case 'S':
				return pad(d.getSeconds(), 2, '0');
			case 't':
				return "\t";
			case 'T':
				return format(d, "%H:%M:%S");
			case 'u':
			{
				int t = d.getDay();
				return Integer.toString((t == 0) ? 7 : t);
			}
			case 'w':
				return Integer.toString(d.getDay());
			case 'y':
				return pad(d.getFullYear() % 100, 2, '0');
			case 'Y':
				return Integer.toString(d.getFullYear());
			default:
				throw haxe.lang.HaxeException.wrap("Date.format %" + e + "- not implemented yet.");
		}
	}

	/**
	 * Formats d (local time) with the strftime-like directives %Y %m %d %H %M %S %T %s … ; %%
	 * gives %.
	 */
	public static String format(Date d, String f)
	{
		StringBuilder r = new StringBuilder();
		int p = 0;
		while (true)
		{
			int np = f.indexOf('%', p);
			// A lone '%' at the very end of f is kept as literal text in this stub, unlike Haxe's
			// DateTools.format, which passes the empty directive on and throws "not implemented
			// yet".
			if (np < 0 || np + 1 >= f.length())
			{
				break;
			}
			r.append(f, p, np);
			char e = f.charAt(np + 1);
			r.append((e == '%') ? "%" : formatPart(d, e));
			p = np + 2;
		}
		r.append(f.substring(p));
		return r.toString();
	}

	/**
	 * Milliseconds in the duration given by the fields days, hours, minutes, seconds and ms of o.
	 */
	public static double make(Object o)
	{
		return Runtime.toDouble(Runtime.getField(o, "ms", false)) + 1000.0 * (Runtime.toDouble(Runtime.getField(o, "seconds", false)) + 60.0 * (Runtime.toDouble(Runtime.getField(o, "minutes", false)) + 60.0 * (Runtime.toDouble(Runtime.getField(o, "hours", false)) + 24.0 * Runtime.toDouble(Runtime.getField(o, "days", false)))));
	}
}
