/*
 * Declares the preserve-data contract and, through ServiceHolder, one lazily resolved
 * implementation that callers reach as SyriBexPreserveDataService.holder.getService().
 */
package com.ss.android.ugc.aweme.dynamic.card.api.preserve.data;

import com.bytedance.im.core.model.Message2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;


import java.util.List;
import java.util.Map;

import cardmodel.MessageUiModel;

import kotlinx.coroutines.flow.Flow;

/**
 * 动态卡片数据保留服务
 */
public interface SyriBexPreserveDataService {

  /**
   * 观察动态卡片服务保存的数据
   *
   * @param sessionUuid 会话唯一识别号
   * @param getCurrentMessageList 获取当前的消息列表
   */
  Flow<Map<String, MessageUiModel>> observePreservedData(
    String sessionUuid,
    Function0<? extends List<? extends Message2>> getCurrentMessageList
  );

  /**
   * 清除一个会话保存的数据
   *
   * @param sessionUuid 会话唯一识别号
   */
  void clearPreservedData(String sessionUuid);

  /**
   * 服务持有者
   */
  final class ServiceHolder {
    static final ServiceHolder INSTANCE = new ServiceHolder();

    /**
     * LazyKt.lazy in its default synchronized mode runs ServiceFactory on the first getService
     * call and reuses that result afterwards.
     */
    private static final Lazy<SyriBexPreserveDataService> service = LazyKt.lazy(ServiceFactory.instance);

    private ServiceHolder() {}

    public final SyriBexPreserveDataService getService() {
      return service.getValue();
    }
  }

  /**
   * Interface fields are implicitly public static final, so this is a constant reference to the
   * singleton holder.
   */
  ServiceHolder holder = ServiceHolder.INSTANCE;
}
