/*
 * Zero-argument function that backs ContactsApi's lazy instance by asking the service locator for
 * the registered ContactsApi.
 */
package com.bytedance.snail.contacts.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import service.locator.ServiceLocator;

final class ContactsApiProvider extends Lambda<ContactsApi> implements Function0<ContactsApi> {
  public static final ContactsApiProvider INSTANCE = new ContactsApiProvider();

  ContactsApiProvider() {
    // Arity zero, matching Function0.
    super(0);
  }

  @Override
  public final ContactsApi invoke() {
    return ServiceLocator.instance().get(ContactsApi.class);
  }
}
