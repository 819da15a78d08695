/*
 * Holds one list item for a unit and keeps it in step with a shared observable list of diff items.
 * A subclass supplies the item through createItem, and initItem stores it and points it back at
 * this unit as its host. Later, updateItem rebuilds the item through a caller's function under a
 * per-unit lock. It then restores the item's identity, runs prepareItem and writes the result back
 * into the same slot of the state list. Both item and state must be set before updateItem runs,
 * because their getters throw when either is unset.
 */
package app.unit;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.concurrent.locks.ReentrantLock;

import diff.DiffItem;
import app.disclosure.IdentifiedItem;
import app.observable.ObservableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseUnit<T extends IdentifiedItem> implements Lifecycle {

    /**
     * The lock is created lazily through LockFactory on first use, one per unit instance, so it
     * serialises updateItem calls on this unit only.
     */
    private final Lazy lock = LazyKt.lazy(LockFactory.INSTANCE);

    public abstract T createItem();

    @Override
    public void onAttach() {
        Lifecycle.DefaultLifecycle.onAttach(this);
    }

    @Override
    public void onDetach() {
        Lifecycle.DefaultLifecycle.onDetach(this);
    }

    public T item;

    public ObservableList<DiffItem> state;

    /**
     * When item has not been set, this throws an uninitialized-property exception instead of
     * returning null; the return after it is not reached.
     */
    public final T getItem() {
        T t = this.item;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        return null;
    }

    public final void setItem(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.item = t;
    }

    public final ObservableList<DiffItem> getState() {
        ObservableList<DiffItem> observableList = this.state;
        if (observableList != null) {
            return observableList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        return null;
    }

    public final void setState(ObservableList<DiffItem> observableList) {
        Intrinsics.checkNotNullParameter(observableList, "<set-?>");
        this.state = observableList;
    }

    private final ReentrantLock getLock() {
        return (ReentrantLock) this.lock.getValue();
    }

    /**
     * This must run before getItem or updateItem, and each call replaces item with a fresh
     * createItem result.
     */
    public T initItem() {
        setItem(createItem());
        getItem().setHost(this);
        return getItem();
    }


    /**
     * 验证Item更新操作. 当需要更新Item时，通过此方法
     * 由于扩展性, 可将所有派生类更新方法收拢到此一个方法, 由onUpdateItem进行扩展
     **/
    public void updateItem(Function1<? super T, ? extends T> onUpdateItem) {
        Intrinsics.checkNotNullParameter(onUpdateItem, "onUpdateItem");

        ReentrantLock lock = getLock();
        lock.lock();
        try {
            // The slot is found by indexOf on the current item, so if the item is not in state,
            // updateItem only logs and changes nothing.
            int indexOf = getState().indexOf(getItem());
            if (indexOf == -1) {
                Log.d("BaseUnit", "update: " + getItem() + " is not exist in: " + this);
                return;
            }
            // The identity is saved before the update function runs and written back afterwards,
            // so the new item keeps the old identity even if the function returned a copy carrying
            // another one.
            String identity = getItem().getIdentity();
            setItem((T) onUpdateItem.invoke(getItem()));
            getItem().setIdentity(identity);
            // prepareItem is a hook for subclasses; the default returns its argument unchanged.
            setItem(prepareItem(getItem()));
            getItem().setHost(this);
            ObservableList<DiffItem> state = getState();
            T item = getItem();
            // Setting at the found index, rather than removing and adding, keeps the item at the
            // same position in the list.
            state.set(indexOf, item);
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    public T prepareItem(T param) {
        Intrinsics.checkNotNullParameter(param, "item");
        return param;
    }


    static final class LockFactory extends Lambda<ReentrantLock> implements Function0<ReentrantLock> {
        public static final LockFactory INSTANCE = new LockFactory();

        LockFactory() {
            super(0);
        }

        @Override
        public final ReentrantLock invoke() {
            return new ReentrantLock();
        }
    }
}
