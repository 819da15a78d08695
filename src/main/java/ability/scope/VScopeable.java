/*
 * A lifecycle owner that can report its parent logic scope and its own ViewModelStore.
 */
package ability.scope;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import logic.LogicAssem;

public interface VScopeable extends LifecycleOwner {

    LogicAssem getParentScope();

    ViewModelStore getViewModelStore();
}
