/*
 * Property reference to ChatInputState.isAbleToInput. get casts its argument and returns the flag
 * boxed as an Object, so an argument that is not a ChatInputState fails the cast.
 */
package app.im.cell;

import input.ChatInputState;

import kotlin.jvm.internal.PropertyReference1Impl;

final class AbleToInputReference extends PropertyReference1Impl {
   public static final AbleToInputReference INSTANCE = new AbleToInputReference();

   @Override
   public Object get(Object state) {
      return ((ChatInputState)state).isAbleToInput();
   }

   AbleToInputReference() {
      super(ChatInputState.class, "isAbleToInput", "isAbleToInput()Z", 0);
   }
}
