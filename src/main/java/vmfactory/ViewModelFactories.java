package vmfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * View model factories of an assem: each creator is a Pair of a view model class (Class or KClass)
 * and the Function0 that makes it; any other view model is made by its no-argument constructor.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory of(final Object[] creators) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                for (Object creator : creators) {
                    if (creator instanceof Pair) {
                        Object type = ((Pair<?, ?>) creator).getFirst();
                        Class<?> vmClass = type instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass<?>) type) : (Class<?>) type;
                        if (modelClass.equals(vmClass)) {
                            return (T) ((Function0<?>) ((Pair<?, ?>) creator).getSecond()).invoke();
                        }
                    }
                }
                return new ViewModelProvider.NewInstanceFactory().create(modelClass);
            }
        };
    }
}
