/*
 * Two primitive flags mapped from the JSON keys life_story_block and life_story_blocked; an absent
 * key leaves its flag false.
 */
package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LifeStoryBlockState implements Serializable {

  @SerializedName("life_story_block")
  private boolean lifeStoryBlock;

  @SerializedName("life_story_blocked")
  private boolean lifeStoryBlocked;
}
