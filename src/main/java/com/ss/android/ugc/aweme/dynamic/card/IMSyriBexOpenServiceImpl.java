package com.ss.android.ugc.aweme.dynamic.card;

import android.util.ArrayMap;

import com.ss.android.ugc.aweme.dynamic.card.api.event.IIMSyriBexOpenService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import syribex.SyriBexEvent;
import syribex.SyriBexEventListener;

import cardmodel.MessageUiEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class IMSyriBexOpenServiceImpl implements IIMSyriBexOpenService {
  public static final IMSyriBexOpenServiceImpl instance = new IMSyriBexOpenServiceImpl();

  /**
   * ArrayMap is not synchronized, so reads and writes must stay on one thread or be guarded.
   */
  private static final ArrayMap<String, SyriBexEventListener> handlers = new ArrayMap<>();
  /**
   * Replay is 0, so collectors get only events emitted after they start collecting.
   */
  private static final MutableSharedFlow<MessageUiEvent> eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
  private static final Flow<MessageUiEvent> events = eventChannel;

  /**
   * The data dynamic cards submit for the chat to keep (a key, a business id and its values); the
   * preserve-data managers of open chats collect it. Nothing renders cards in this app, so nothing
   * submits yet.
   */
  private static final MutableSharedFlow<PreserveDataSubmit> preserveDataSubmits = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

  public final Flow<PreserveDataSubmit> getPreserveDataSubmitFlow() {
    return preserveDataSubmits;
  }

  /** A card submits data to keep; false when the buffer is full. */
  public final boolean submitPreserveData(PreserveDataSubmit submit) {
    return preserveDataSubmits.tryEmit(submit);
  }

  public final Flow<MessageUiEvent> getEvents() {
    return events;
  }

  /**
   * Events whose business type has no handler are dropped, and event must be non-null.
   */
  public final void dispatchEvent(SyriBexEvent event) {
    SyriBexEventListener listener = handlers.get(event.getBusinessType());
    if (listener == null) return;
    listener.onEvent(event);
  }

  private IMSyriBexOpenServiceImpl() {}

  @ServiceImpl
  public static final class Service implements IIMSyriBexOpenService {
    private final IMSyriBexOpenServiceImpl target = instance;
  }
}
