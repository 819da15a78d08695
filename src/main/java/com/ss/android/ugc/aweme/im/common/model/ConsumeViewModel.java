package com.ss.android.ugc.aweme.im.common.model;

/** The chat's view model a group invite card is shown for; the invite sheet only receives it. */
public class ConsumeViewModel {
}
