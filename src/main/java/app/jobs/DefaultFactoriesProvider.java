/*
 * Supplies the default factory list and serves as the initializer of Initializer's lazy factories
 * value.
 */
package app.jobs;

import kotlin.collections.CollectionsKt;

import factory.ComponentFactory;
import factory.PrimaryFactory;
import factory.SecondaryFactory;
import factory.TertiaryFactory;

import java.util.List;

import kotlin.jvm.internal.Lambda;

final class DefaultFactoriesProvider extends Lambda<List<? extends ComponentFactory>> implements kotlin.jvm.functions.Function0<List<? extends ComponentFactory>> {

    public static final DefaultFactoriesProvider INSTANCE = new DefaultFactoriesProvider();

    DefaultFactoriesProvider() {
        super(0);
    }

    @Override
    public final List<ComponentFactory> invoke() {
        // Returns the three factories in a fixed order, primary, then secondary, then tertiary,
        // building a new list on each call.
        return CollectionsKt.listOf(
                new ComponentFactory[]{
                        new PrimaryFactory(),
                        new SecondaryFactory(),
                        new TertiaryFactory()
                }
        );
    }
}
