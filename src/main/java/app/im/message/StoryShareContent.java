package app.im.message;

import app.message.card.BaseReq;
import app.message.card.BaseResp;
import app.story.model.StoryInfo;

import template.MessageContent;

/** A shared post's card content (message type 1809): the post it shows. */
public class StoryShareContent extends MessageContent {
    private final StoryInfo storyInfo;

    public StoryShareContent(BaseReq reqBase, BaseResp respBase, StoryInfo storyInfo) {
        super(reqBase, respBase);
        this.storyInfo = storyInfo;
    }

    public StoryInfo getStoryInfo() {
        return storyInfo;
    }
}
