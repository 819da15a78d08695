package com.ss.android.ugc.aweme.dynamic.card;

import android.view.ViewGroup;

import com.ss.android.ugc.aweme.dynamic.card.api.SyriBexService;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import hybridcard.HybridCard;

import chat.ChatItemView;

import kotlin.Lazy;
import kotlin.LazyKt;

import cardhost.SyriBexBusinessDataProvider;
import cardhost.SyriBexSessionContext;
import cardhost.SyriBexUiController;

@ServiceImpl
public final class SyriBexServiceImpl implements SyriBexService {

  /**
   * Built once per service instance from the shared BridgeMethods.instance.
   */
  private final Lazy lazyTarget = LazyKt.lazy(BridgeMethods.instance);

  /**
   * Each call builds a new HybridCard with nothing cached, and the four arguments are passed
   * through in order, with the card bridge methods (lazyTarget) the card's page may call.
   */
  @Override
  public ChatItemView createCard(
    ViewGroup container,
    SyriBexUiController syriBexUiController,
    SyriBexSessionContext syriBexSessionContext,
    SyriBexBusinessDataProvider syriBexBusinessDataProvider
  ) {
    return new HybridCard(container, syriBexUiController, syriBexSessionContext, syriBexBusinessDataProvider,
      (java.util.List<? extends Class<?>>) lazyTarget.getValue());
  }
}
