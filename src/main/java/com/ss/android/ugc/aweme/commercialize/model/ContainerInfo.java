package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;
import java.util.List;

/**
 * No equals override, so instances compare by identity. All fields are mutable.
 */
public final class ContainerInfo implements Serializable {
    @q21.c_2("height")
    private int height;

    @q21.c_2("show_seconds")
    private int showSeconds;
    @q21.c_2("container_url")
    private String containerUrl;

    @q21.c_2("element_sequence")
    private List<Integer> elementSequence;
}
