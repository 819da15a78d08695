package ability.scope;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import o40.LogicAssem;

/**
 * A null parent scope fails only when a new scope is created.
 */
public interface VScopeable extends LifecycleOwner {

    LogicAssem getParentScope();

    ViewModelStore getViewModelStore();
}
