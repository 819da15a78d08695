package o40;

/** Something that a scope of abilities holds on to as a source of abilities (see ability.scope.AbilityHolder). */
public interface DataSource {
}
