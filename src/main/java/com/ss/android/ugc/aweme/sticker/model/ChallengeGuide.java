package com.ss.android.ugc.aweme.sticker.model;

import java.io.Serializable;

/** A sticker's challenge guide: the text that invites the user to its challenge (StickerEffect.challengeGuide). */
public class ChallengeGuide implements Serializable {
}
