package store;

/**
 * When a reused content assem (Assembler.reusedUiContentAssem) is made: with its host (IMMEDIATE), or
 * kept in its config for a host that makes its content on demand (LAZY). The assembler makes both
 * at once; a host reads the strategy from the config's extras (AssemBuilder.LOAD_STRATEGY).
 */
public enum LoadMode {
    IMMEDIATE,
    LAZY
}
