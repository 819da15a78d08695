// Stand-in for the IM SDK's request tag (an outside SDK): the name a request is logged under.
package com.bytedance.im.core.internal.utils;

public class RequestTag {
    private final String name;

    public RequestTag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
