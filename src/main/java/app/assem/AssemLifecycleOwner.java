/*
 * A LifecycleOwner that is also a LifecycleOwnerProvider; LifecycleOwnerProxy implements both.
 */
package app.assem;

import androidx.lifecycle.LifecycleOwner;

import scope.LifecycleOwnerProvider;

public interface AssemLifecycleOwner extends LifecycleOwner, LifecycleOwnerProvider {}
