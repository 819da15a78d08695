package com.ss.android.ugc.aweme.base.arch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.jedi.arch.HasLifecycleOwner;
import com.bytedance.jedi.arch.JediViewModel;
import com.bytedance.jedi.arch.JediViewReceiver;
import com.bytedance.jedi.arch.ReceiverProvider;
import com.bytedance.jedi.arch.State;
import com.bytedance.jedi.arch.SubscribeConfig;
import com.bytedance.jedi.arch.Tuple1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;

/**
 * A fragment that subscribes to the state of its Jedi view models: it is its own receiver and
 * bounds the subscriptions by its lifecycle.
 */
public abstract class JediBaseFragment extends Fragment implements JediViewReceiver {

    @Override
    public JediViewReceiver getReceiver() {
        return this;
    }

    @Override
    public boolean isReady() {
        return isAdded();
    }

    @Override
    public <S extends State, A> io.reactivex.disposables.Disposable selectSubscribe(JediViewModel<S> model,
            KProperty1<S, ? extends A> prop1, SubscribeConfig<Tuple1<A>> config,
            Function2<? super JediViewReceiver, ? super A, Unit> subscriber) {
        return JediViewReceiver.Defaults.selectSubscribe(this, model, prop1, config, subscriber);
    }

    @Override
    public ReceiverProvider<JediViewReceiver> getReceiverProvider() {
        return this;
    }

    @Override
    public HasLifecycleOwner getLifecycleOwnerProvider() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /** Drops the views a subclass looked up and kept. */
    public void clearFindViewByIdCache() {
    }
}
