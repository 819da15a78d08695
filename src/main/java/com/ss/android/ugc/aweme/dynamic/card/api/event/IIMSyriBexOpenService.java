package com.ss.android.ugc.aweme.dynamic.card.api.event;

/** Service key of the dynamic-card event service of the IM module. */
public interface IIMSyriBexOpenService {
}
