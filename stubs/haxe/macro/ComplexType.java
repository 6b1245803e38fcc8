// Stands in for the Haxe runtime enum haxe.macro.ComplexType (outside code that no registry serves).
package haxe.macro;

/**
 * A type written in a macro expression; only TPath is built here.
 */
public class ComplexType extends haxe.lang.ParamEnum
{
	public ComplexType(int index, Object[] params)
	{
		super(index, params);
	}

	@Override public String getTag()
	{
		return __hx_constructs[this.index];
	}

	public static final String[] __hx_constructs = new String[]{"TPath", "TFunction", "TAnonymous", "TParent", "TExtend", "TOptional"};

	public static ComplexType TPath(Object p)
	{
		return new ComplexType(0, new Object[]{p});
	}
}
