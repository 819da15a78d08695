/*
 * Declares the input-area actions other parts call: slide animations, visibility toggling and a
 * height query.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input;

import ability.Ability;

public interface IMInputViewUIAbility extends Ability {
   void animateIn();

   void animateOut();

   int getInputHeight();

   void hideInput();

   void showInput();
}
