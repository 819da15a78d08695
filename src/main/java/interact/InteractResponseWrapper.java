/*
 * Bundles a CachePolicy, an untyped data object and an Exception into one result holder with value
 * equality; the no-arg constructor leaves all three null.
 */
package interact;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mota.request.CachePolicy;

/**
 * 数据返回处理的包装类
 *
 * 记录当前数据的请求类型和请求结果(正常/错误)
 */


public final class InteractResponseWrapper {

    // 请求类型
    private CachePolicy type;

    // 数据
    private Object data;

    /**
     * May sit alongside non-null data, because the constructor stores both independently and does
     * not require that only one be set.
     */
    private Exception exception;

    /**
     * Mask 7 covers bits 1, 2 and 4, so type, data and exception all start null.
     */
    public InteractResponseWrapper() {
        this(null, null, null, 7, null);
    }

    /**
     * 获取数据
     */
    public final Object getData() {
        return this.data;
    }

    /**
     * 获取异常
     */
    public final Exception getException() {
        return this.exception;
    }

    /**
     * 获取请求类型
     */
    public final CachePolicy getType() {
        return this.type;
    }

    public InteractResponseWrapper(CachePolicy type, Object data, Exception exception) {
        this.type = type;
        this.data = data;
        this.exception = exception;
    }

    /**
     * Bit 1 nulls type, bit 2 nulls data and bit 4 nulls exception; marker is not read.
     */
    public InteractResponseWrapper(CachePolicy type, Object data, Exception exception, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : exception);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractResponseWrapper)) {
            return false;
        }
        InteractResponseWrapper interactResponseWrapper = (InteractResponseWrapper) other;
        // type is compared by reference with !=, while data and exception go through the null-safe
        // Intrinsics.areEqual, which calls their own equals.
        if (this.type != interactResponseWrapper.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, interactResponseWrapper.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, interactResponseWrapper.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CachePolicy type = this.type;
        // A null type, data or exception adds 0 before the next * 31 step.
        int typeHash = (type == null ? 0 : type.hashCode()) * 31;
        Object data = this.data;
        int dataHash = (typeHash + (data == null ? 0 : data.hashCode())) * 31;
        Exception exception = this.exception;
        return dataHash + (exception != null ? exception.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InteractResponseWrapper(type=" + this.type + ", data=" + this.data + ", exception=" + this.exception + ")";
    }
}
