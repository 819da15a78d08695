package app.bridge3;

import types.ValueType;

public final class ValueTypeSwitchMap {
	/**
	 * Maps enum ordinals to case numbers for two switch statements. Values not listed stay 0 and
	 * take the default branch.
	 */
	public static final int[] $SwitchMap$types$ValueType = new int[ValueType.values().length];
	public static final int[] $SwitchMap$types$ValueType$;

	static {
		ValueType intType = ValueType.Int;
		$SwitchMap$types$ValueType[intType.ordinal()] = 1;
		ValueType booleanType = ValueType.Boolean;
		$SwitchMap$types$ValueType[booleanType.ordinal()] = 2;
		ValueType numberType = ValueType.Number;
		$SwitchMap$types$ValueType[numberType.ordinal()] = 3;
		ValueType stringType = ValueType.String;
		$SwitchMap$types$ValueType[stringType.ordinal()] = 4;
		// The second map lists the types in a different order and adds Map and Array.
		$SwitchMap$types$ValueType$ = new int[ValueType.values().length];
		$SwitchMap$types$ValueType$[intType.ordinal()] = 1;
		$SwitchMap$types$ValueType$[numberType.ordinal()] = 2;
		$SwitchMap$types$ValueType$[stringType.ordinal()] = 3;
		$SwitchMap$types$ValueType$[booleanType.ordinal()] = 4;
		$SwitchMap$types$ValueType$[ValueType.Map.ordinal()] = 5;
		$SwitchMap$types$ValueType$[ValueType.Array.ordinal()] = 6;
	}
}
