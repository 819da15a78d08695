package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import q21.c_2;

/**
 * Two separate block flags; this class defines no link between them.
 */
public class LifeStoryBlockState implements Serializable {

  @c_2("life_story_block")
  private boolean lifeStoryBlock;

  @c_2("life_story_blocked")
  private boolean lifeStoryBlocked;
}
