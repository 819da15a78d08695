/*
 * Abstract fragment base that wires up a ReducerView. The three create methods forward, for a
 * given AssemFragment, to getComponent, getStateFlow and getInitializer. Subclasses receive their
 * typed root view through bindView once the base class has handled it.
 */
package app.state.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

import chatroom.ChatroomFragmentBase;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import store.AssemFragment;

public abstract class BaseMviFragment<STATE, ACTION extends MviAction, T extends View> extends ChatroomFragmentBase implements ReducerView<STATE, ACTION, T> {
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public ACTION createAction(AssemFragment assem) {
    return getComponent(assem);
  }

  public StateFlow<STATE> createStateFlow(AssemFragment assem) {
    return getStateFlow(assem);
  }

  public Function2<AssemFragment, T, Unit> createBinder(AssemFragment assem) {
    return getInitializer(assem);
  }

  public abstract void bindView(T view);

  @Override
  public final void onViewCreated(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view);
    this.bindView((T)view);
  }

}
