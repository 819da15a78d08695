package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/**
 * Has no equals or hashCode, so two instances are equal only when identical.
 */
public class MaterialFile implements Serializable {
    @q21.c_2("file_type")
    String fileType;
    @q21.c_2("material_url")
    String materialUrl;
}
