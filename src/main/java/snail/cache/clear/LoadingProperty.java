/*
 * Property reference that reads the loading flag from a CacheSettingState, boxed as a Boolean, for
 * the fragment's loading subscription.
 */
package snail.cache.clear;

import kotlin.jvm.internal.PropertyReference1Impl;

final class LoadingProperty extends PropertyReference1Impl
{
  public static final LoadingProperty INSTANCE = new LoadingProperty();

  @Override
  public Object get(Object receiver) {
    return Boolean.valueOf(((CacheSettingState)receiver).getLoading());
  }

  LoadingProperty() { super(CacheSettingState.class, "loading", "getLoading()Z", 0); }
}
