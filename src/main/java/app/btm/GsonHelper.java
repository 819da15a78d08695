/*
 * Wraps a single Gson instance, created on first use, behind conversions that swallow exceptions.
 * toJson returns an empty string when Gson throws, while fromJson returns null; callers tell
 * failure apart by those values.
 */
package app.btm;

import android.annotation.SuppressLint;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * JSON 序列化辅助工具。内部懒加载 Gson 实例。
 */
public final class GsonHelper {
    public static final GsonHelper INSTANCE = new GsonHelper();

    private static Gson gson;

    private GsonHelper() {
    }

    @SuppressLint("TikTok-2-1-4-GsonUsage")
    private Gson getGson() {
        // Created on first call without locking; concurrent first calls may each build an
        // instance, and the last one assigned is kept.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public String toJson(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        String result = "";
        try {
            Gson g = getGson();
            result = g != null ? g.toJson(obj) : null;
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    public <T> T fromJson(String json, Type type) {
        Object result = null;
        try {
            Gson g = getGson();
            result = g != null ? g.fromJson(json, type) : null;
        } catch (Exception e) {
            // ignore
        }
        return (T) result;
    }
}
