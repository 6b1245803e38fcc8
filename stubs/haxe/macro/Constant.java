// Stands in for the Haxe runtime enum haxe.macro.Constant (outside code that no registry serves).
package haxe.macro;

/**
 * A constant of a macro expression; only CIdent is built here.
 */
public class Constant extends haxe.lang.ParamEnum
{
	public Constant(int index, Object[] params)
	{
		super(index, params);
	}

	@Override public String getTag()
	{
		return __hx_constructs[this.index];
	}

	public static final String[] __hx_constructs = new String[]{"CInt", "CFloat", "CString", "CIdent", "CRegexp"};

	public static Constant CIdent(String s)
	{
		return new Constant(3, new Object[]{s});
	}
}
