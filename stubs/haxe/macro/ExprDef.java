// Stands in for the Haxe runtime enum haxe.macro.ExprDef (outside code that no registry serves).
package haxe.macro;

/**
 * The kind of a macro expression; only EConst and EField are built here.
 */
public class ExprDef extends haxe.lang.ParamEnum
{
	public ExprDef(int index, Object[] params)
	{
		super(index, params);
	}

	@Override public String getTag()
	{
		return __hx_constructs[this.index];
	}

	public static final String[] __hx_constructs = new String[]{"EConst", "EArray", "EBinop", "EField", "EParenthesis", "EObjectDecl", "EArrayDecl", "ECall", "ENew", "EUnop", "EVars", "EFunction", "EBlock", "EFor", "EIn", "EIf", "EWhile", "ESwitch", "ETry", "EReturn", "EBreak", "EContinue", "EUntyped", "EThrow", "ECast", "EDisplay", "EDisplayNew", "ETernary", "ECheckType", "EMeta"};

	public static ExprDef EConst(Constant c)
	{
		return new ExprDef(0, new Object[]{c});
	}

	public static ExprDef EField(Object e, String field)
	{
		return new ExprDef(3, new Object[]{e, field});
	}
}
