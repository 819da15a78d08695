/*
 * Gson-mapped holder for a file type and a material URL string, with no behavior.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

public class MaterialFile implements Serializable {
    @com.google.gson.annotations.SerializedName("file_type")
    String fileType;
    @com.google.gson.annotations.SerializedName("material_url")
    String materialUrl;
}
