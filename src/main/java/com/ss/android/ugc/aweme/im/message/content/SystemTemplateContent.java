package com.ss.android.ugc.aweme.im.message.content;

/** A system notice built from a template (its tips with {{key}} placeholders and their names). */
public class SystemTemplateContent extends SystemContent {
}
