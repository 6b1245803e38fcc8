// Stands in for the Haxe runtime class EReg (haxe.root.EReg; outside code that no registry serves).
package haxe.root;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A regular expression with Haxe's options: "g" global, "i" case-insensitive, "m" multiline, "s"
 * dot matches newlines.
 */
public class EReg extends haxe.lang.HxObject
{
	public EReg(haxe.lang.EmptyObject empty)
	{
	}

	public EReg(String r, String opt)
	{
		int flags = 0;
		for (int i = 0; i < opt.length(); i++)
		{
			switch (opt.charAt(i))
			{
				case 'i':
					flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
					break;
				case 'm':
					flags |= Pattern.MULTILINE;
					break;
				case 's':
					flags |= Pattern.DOTALL;
					break;
				case 'g':
					this.isGlobal = true;
					break;
				default:
					break;
			}
		}
		this.pattern = Pattern.compile(r, flags);
	}

	public Pattern pattern;

	public Matcher matcher;

	public String cur;

	public boolean isGlobal;

	/**
	 * Looks for the first match in s; matched then reads its groups.
	 */
	public boolean match(String s)
	{
		this.cur = s;
		this.matcher = this.pattern.matcher(s);
		if (this.matcher.find())
		{
			return true;
		}
		this.matcher = null;
		return false;
	}

	/**
	 * Group n of the last match (0 is the whole match); null for a group that took no part.
	 */
	public String matched(int n)
	{
		if (this.matcher == null || n < 0 || n > this.matcher.groupCount())
		{
			throw haxe.lang.HaxeException.wrap("Invalid group");
		}
		return this.matcher.group(n);
	}

	/**
	 * Replaces the first match (every match with "g") of s by by, where $1..$9 name groups and $$
	 * is a dollar sign.
	 */
	public String replace(String s, String by)
	{
		StringBuilder rep = new StringBuilder();
		for (int i = 0; i < by.length(); i++)
		{
			char c = by.charAt(i);
			if (c == '\\')
			{
				rep.append("\\\\");
			}
			else if (c == '$')
			{
				if (i + 1 < by.length() && Character.isDigit(by.charAt(i + 1)))
				{
					rep.append('$');
				}
				else
				{
					rep.append("\\$");
					if (i + 1 < by.length() && by.charAt(i + 1) == '$')
					{
						i++;
					}
				}
			}
			else
			{
				rep.append(c);
			}
		}
		Matcher m = this.pattern.matcher(s);
		return this.isGlobal ? m.replaceAll(rep.toString()) : m.replaceFirst(rep.toString());
	}

	/**
	 * Cuts s at the first match (at every match with "g"), dropping the matches.
	 */
	public Array<String> split(String s)
	{
		Array<String> ret = new Array<String>(new String[]{});
		Matcher m = this.pattern.matcher(s);
		if (!this.isGlobal)
		{
			if (m.find())
			{
				ret.push(s.substring(0, m.start()));
				ret.push(s.substring(m.end()));
			}
			else
			{
				ret.push(s);
			}
			return ret;
		}
		int copyOffset = 0;
		int from = 0;
		while (from <= s.length() && m.find(from))
		{
			if (m.end() == m.start())
			{
				// An empty match cuts nothing here; look again one character on.
				if (m.start() >= s.length())
				{
					break;
				}
				if (m.start() > copyOffset)
				{
					ret.push(s.substring(copyOffset, m.start()));
					copyOffset = m.start();
				}
				from = m.start() + 1;
				continue;
			}
			ret.push(s.substring(copyOffset, m.start()));
			copyOffset = m.end();
			from = m.end();
		}
		ret.push(s.substring(copyOffset));
		return ret;
	}
}
