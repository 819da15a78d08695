/*
 * Two lookup tables, indexed by ParamType ordinal, that map a parameter type to a case number,
 * with unlisted types left at 0.
 */
package app.bridge3;

import bridgeparams.ParamType;

public final class ValueTypeSwitchMap {
	public static final int[] $SwitchMap$types$ValueType = new int[ParamType.values().length];
	public static final int[] $SwitchMap$types$ValueType$;

	static {
		ParamType intType = ParamType.Int;
		$SwitchMap$types$ValueType[intType.ordinal()] = 1;
		ParamType booleanType = ParamType.Boolean;
		$SwitchMap$types$ValueType[booleanType.ordinal()] = 2;
		ParamType numberType = ParamType.Number;
		$SwitchMap$types$ValueType[numberType.ordinal()] = 3;
		ParamType stringType = ParamType.String;
		$SwitchMap$types$ValueType[stringType.ordinal()] = 4;
		// The second table uses its own order and adds Map and Array: Boolean, for example, is 2
		// in the first table but 4 here, so a number from one table must not be read against the
		// other.
		$SwitchMap$types$ValueType$ = new int[ParamType.values().length];
		$SwitchMap$types$ValueType$[intType.ordinal()] = 1;
		$SwitchMap$types$ValueType$[numberType.ordinal()] = 2;
		$SwitchMap$types$ValueType$[stringType.ordinal()] = 3;
		$SwitchMap$types$ValueType$[booleanType.ordinal()] = 4;
		$SwitchMap$types$ValueType$[ParamType.Map.ordinal()] = 5;
		$SwitchMap$types$ValueType$[ParamType.Array.ordinal()] = 6;
	}
}
