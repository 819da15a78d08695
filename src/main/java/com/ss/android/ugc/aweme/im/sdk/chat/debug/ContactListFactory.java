/*
 * No-argument function object that builds a new, empty mutable contact list each time it is
 * invoked; MessagePageDebugOptions hands its single shared instance to a lazy delegate.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.debug;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class ContactListFactory extends Lambda<List<IMContact>> implements Function0<List<IMContact>> {
   public static final ContactListFactory INSTANCE = new ContactListFactory();

   @Override
   public final List<IMContact> invoke() {
      return new ArrayList<>();
   }

   ContactListFactory() {
      super(0);
   }
}
