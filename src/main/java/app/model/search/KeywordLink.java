package app.model.search;

import java.io.Serializable;

import q21.c_2;

/**
 * Pairs a keyword with a link; also the type of SearchCaptionConfig.captionInfo.
 */
public final class KeywordLink implements Serializable {

    @c_2("keyword")
    private String keyword;

    @c_2("link")
    private String link;

}
