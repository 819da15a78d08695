package com.ss.android.ugc.aweme.im.message.content;

/** A shared story: a shared post that is a story (its own preview and quote texts). */
public class ShareStoryContent extends ShareAwemeContent {
}
