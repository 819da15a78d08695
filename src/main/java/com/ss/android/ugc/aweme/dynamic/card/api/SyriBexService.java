package com.ss.android.ugc.aweme.dynamic.card.api;

import android.view.ViewGroup;

import chat.ChatItemView;

import cardhost.SyriBexBusinessDataProvider;
import cardhost.SyriBexSessionContext;
import cardhost.SyriBexUiController;

/**
 * 动态卡片服务
 */
public interface SyriBexService {
  /**
   * 创建动态卡片
   */
  ChatItemView createCard(
    ViewGroup container,
    SyriBexUiController syriBexUiController,
    SyriBexSessionContext syriBexSessionContext,
    SyriBexBusinessDataProvider syriBexBusinessDataProvider
  );
}
