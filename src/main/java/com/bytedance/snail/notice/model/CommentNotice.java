package com.bytedance.snail.notice.model;

import java.io.Serializable;

/** The comment that a comment notice is about (NoticeItem.comment). */
public class CommentNotice implements Serializable {
}
