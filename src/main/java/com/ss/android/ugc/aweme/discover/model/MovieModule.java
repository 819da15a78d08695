package com.ss.android.ugc.aweme.discover.model;

import q21.c_2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields alters the computed serial form.
 */
public final class MovieModule implements Serializable {
    @c_2("info_line1")
    private String infoLine1;
    @c_2("info_line2")
    private String infoLine2;
    @c_2("info_line3")
    private String infoLine3;
}
