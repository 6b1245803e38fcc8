// Stands in for the Haxe runtime class haxe.format.JsonParser (outside code that no registry serves).
package haxe.format;

import haxe.lang.DynamicObject;
import haxe.root.Array;

/**
 * Reads JSON text: objects become DynamicObject, arrays haxe.root.Array, integers without a point
 * or exponent that fit 32 bits Integer, other numbers Double. Malformed text throws a String
 * (wrapped in a HaxeException) naming the character and its position.
 */
public class JsonParser extends haxe.lang.HxObject
{
	public JsonParser(String str)
	{
		this.str = str;
		this.pos = 0;
	}

	public String str;

	public int pos;

	private int nextChar()
	{
		return (this.pos < this.str.length()) ? this.str.charAt(this.pos++) : -1;
	}

	private RuntimeException invalidChar()
	{
		this.pos--;
		if (this.pos >= this.str.length())
		{
			return haxe.lang.HaxeException.wrap("Unexpected end of file");
		}
		return haxe.lang.HaxeException.wrap("Invalid char " + this.str.charAt(this.pos) + " at position " + this.pos);
	}

	/**
	 * Reads one JSON value from the current position.
	 */
	public Object parseRec()
	{
		while (true)
		{
			int c = this.nextChar();
			switch (c)
			{
				case ' ':
				case '\r':
				case '\n':
				case '\t':
					break;
				case '{':
				{
					DynamicObject obj = new DynamicObject(new String[]{}, new Object[]{}, new String[]{}, new double[]{});
					String field = null;
					boolean comma = false;
					boolean afterComma = false;
					while (true)
					{
						int d = this.nextChar();
						switch (d)
						{
							case ' ':
							case '\r':
							case '\n':
							case '\t':
								break;
							case '}':
								if (field != null || afterComma)
								{
									throw this.invalidChar();
								}
								return obj;
							case ':':
								if (field == null)
								{
									throw this.invalidChar();
								}
								obj.__hx_setField(field, this.parseRec(), false);
								field = null;
								comma = true;
								afterComma = false;
								break;
							case ',':
								if (comma)
								{
									comma = false;
									afterComma = true;
								}
								else
								{
									throw this.invalidChar();
								}
								break;
							case '"':
								if (field != null || comma)
								{
									throw this.invalidChar();
								}
								field = this.parseString();
								break;
							default:
								throw this.invalidChar();
						}
					}
				}
				case '[':
				{
					Array<Object> arr = new Array<Object>(new Object[]{});
					boolean comma = false;
					boolean trailing = false;
					while (true)
					{
						int d = this.nextChar();
						switch (d)
						{
							case ' ':
							case '\r':
							case '\n':
							case '\t':
								break;
							case ']':
								if (trailing)
								{
									throw this.invalidChar();
								}
								return arr;
							case ',':
								if (comma)
								{
									comma = false;
									trailing = true;
								}
								else
								{
									throw this.invalidChar();
								}
								break;
							default:
								if (comma)
								{
									throw this.invalidChar();
								}
								this.pos--;
								arr.push(this.parseRec());
								comma = true;
								trailing = false;
								break;
						}
					}
				}
				case 't':
					this.expect("rue");
					return true;
				case 'f':
					this.expect("alse");
					return false;
				case 'n':
					this.expect("ull");
					return null;
				case '"':
					return this.parseString();
				case '-':
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
					return this.parseNumber(this.pos - 1);
				default:
					throw this.invalidChar();
			}
		}
	}

	private void expect(String rest)
	{
		for (int i = 0; i < rest.length(); i++)
		{
			if (this.nextChar() != rest.charAt(i))
			{
				throw this.invalidChar();
			}
		}
	}

	private String parseString()
	{
		StringBuilder buf = new StringBuilder();
		while (true)
		{
			int c = this.nextChar();
			if (c == -1)
			{
				throw haxe.lang.HaxeException.wrap("Unclosed string");
			}
			if (c == '"')
			{
				return buf.toString();
			}
			if (c != '\\')
			{
				buf.append((char) c);
				continue;
			}
			c = this.nextChar();
			switch (c)
			{
				case 'r':
					buf.append('\r');
					break;
				case 'n':
					buf.append('\n');
					break;
				case 't':
					buf.append('\t');
					break;
				case 'b':
					buf.append('\b');
					break;
				case 'f':
					buf.append('\f');
					break;
				case '/':
				case '\\':
				case '"':
					buf.append((char) c);
					break;
				case 'u':
				{
					if (this.pos + 4 > this.str.length())
					{
						throw haxe.lang.HaxeException.wrap("Unclosed string");
					}
					try
					{
						buf.append((char) Integer.parseInt(this.str.substring(this.pos, this.pos + 4), 16));
					}
					catch (NumberFormatException e)
					{
						throw haxe.lang.HaxeException.wrap("Invalid escape sequence \\u" + this.str.substring(this.pos, this.pos + 4) + " at position " + (this.pos - 2));
					}
					this.pos += 4;
					break;
				}
				default:
					throw haxe.lang.HaxeException.wrap("Invalid escape sequence \\" + ((c == -1) ? "" : String.valueOf((char) c)) + " at position " + (this.pos - 1));
			}
		}
	}

	private Object parseNumber(int start)
	{
		boolean point = false;
		while (this.pos < this.str.length())
		{
			char c = this.str.charAt(this.pos);
			if ((c >= '0' && c <= '9') || c == '-' || c == '+')
			{
				this.pos++;
			}
			else if (c == '.' || c == 'e' || c == 'E')
			{
				point = true;
				this.pos++;
			}
			else
			{
				break;
			}
		}
		String s = this.str.substring(start, this.pos);
		double f;
		try
		{
			f = Double.parseDouble(s);
		}
		catch (NumberFormatException e)
		{
			throw haxe.lang.HaxeException.wrap("Invalid number: " + s);
		}
		// Double.parseDouble alone decides what counts as a number here, so forms that the JSON
		// grammar and Haxe's JsonParser reject still go through: 01 gives the Integer 1, and 2.
		// gives the Double 2.0.
		if (!point && f == (int) f)
		{
			return (int) f;
		}
		return f;
	}
}
