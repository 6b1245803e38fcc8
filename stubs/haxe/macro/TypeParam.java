// Stands in for the Haxe runtime enum haxe.macro.TypeParam (outside code that no registry serves).
package haxe.macro;

/**
 * A type parameter of a type path; the code here only makes empty lists of them.
 */
public class TypeParam extends haxe.lang.ParamEnum
{
	public TypeParam(int index, Object[] params)
	{
		super(index, params);
	}

	@Override public String getTag()
	{
		return __hx_constructs[this.index];
	}

	public static final String[] __hx_constructs = new String[]{"TPType", "TPExpr"};
}
