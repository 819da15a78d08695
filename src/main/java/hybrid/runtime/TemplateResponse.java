/*
 * Pairs a template bundle with the response it was loaded from, plus an optional tag of any type.
 * The bundle and response are required and checked in the three-argument constructor; the tag may
 * be null.
 */
package hybrid.runtime;

import com.lynx.tasm.TemplateBundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import gecko.SyncResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateResponse {

    @Nullable
    private Object tag;

    @NotNull
    private TemplateBundle templateBundle;

    @NotNull
    private SyncResponse response;

    /**
     * Bit 4 of mask means no tag was supplied. Mask 4 gives a null tag whatever was passed, while
     * mask 0 keeps the given tag; the marker argument is ignored.
     */
    public TemplateResponse(TemplateBundle templateBundle, SyncResponse syncResponse, Object tag, int mask, DefaultConstructorMarker marker) {
        this(templateBundle, syncResponse, (mask & 4) != 0 ? null : tag);
    }

    @Nullable
    public final Object getTag() {
        return this.tag;
    }

    @NotNull
    public final SyncResponse getResponse() {
        return this.response;
    }

    @NotNull
    public final TemplateBundle getTemplateBundle() {
        return this.templateBundle;
    }

    public TemplateResponse(TemplateBundle templateBundle, SyncResponse syncResponse, Object tag) {
        Intrinsics.checkNotNullParameter(templateBundle, "templateBundle");
        Intrinsics.checkNotNullParameter(syncResponse, "response");
        this.templateBundle = templateBundle;
        this.response = syncResponse;
        this.tag = tag;
    }
}
