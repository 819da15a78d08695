package app.im.cell;

import input.ChatInputState;

import rf2.c0_2;

/**
 * Reads isAbleToInput from a ChatInputState. Any other state type fails the cast in get.
 */
final class AbleToInputReference extends c0_2 {
   public static final AbleToInputReference INSTANCE = new AbleToInputReference();

   @Override
   public Object get(Object state) {
      return ((ChatInputState)state).isAbleToInput();
   }

   AbleToInputReference() {
      super(ChatInputState.class, "isAbleToInput", "isAbleToInput()Z", 0);
   }
}
