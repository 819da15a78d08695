/*
 * Forwards the preserve-data calls to SessionCache.INSTANCE, keyed by session UUID: observing
 * opens a session and returns its flow, and clearing closes that session.
 */
package com.ss.android.ugc.aweme.dynamic.card;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.dynamic.card.api.preserve.data.SyriBexPreserveDataService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import java.util.List;
import java.util.Map;

import cardmodel.MessageUiModel;

import syribex.preservedata.SessionCache;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;

/**
 * 动态卡片数据保留服务实现
 */
@ServiceImpl
public final class SyriBexPreserveDataServiceImpl implements SyriBexPreserveDataService {
  @Override
  public Flow<Map<String, MessageUiModel>> observePreservedData(
    String sessionUuid,
    Function0<? extends List<? extends Message2>> getCurrentMessageList
  ) {
    // The message-list supplier is passed on without being called, so SessionCache decides when to
    // read the current messages.
    return SessionCache.INSTANCE.openSession(sessionUuid, getCurrentMessageList);
  }

  @Override
  public void clearPreservedData(String sessionUuid) {
    // Nothing is held in this class; all per-session state lives in SessionCache.
    SessionCache.INSTANCE.closeSession(sessionUuid);
  }
}
