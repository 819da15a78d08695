/*
 * Property reference that reads cacheSize from a CacheSettingState, boxed as a Long, so the
 * fragment can subscribe to that one field.
 */
package snail.cache.clear;

import kotlin.jvm.internal.PropertyReference1Impl;

final class CacheSizeProperty extends PropertyReference1Impl
{
  public static final CacheSizeProperty INSTANCE = new CacheSizeProperty();

  @Override
  public Object get(Object receiver) {
    return java.lang.Long.valueOf(((CacheSettingState)receiver).getCacheSize());
  }

  CacheSizeProperty() { super(CacheSettingState.class, "cacheSize", "getCacheSize()J", 0); }
}
