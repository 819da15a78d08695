package com.ss.android.ugc.aweme.im.message.content;

/** A system notice in a chat whose body is text: its tips with the template's names put in. */
public class TextSystemContent extends SystemContent {
}
