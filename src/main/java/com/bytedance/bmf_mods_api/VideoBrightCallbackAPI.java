/*
 * Declares no methods; VideoBrightCallBackAPIDefault implements it with an empty body.
 */
package com.bytedance.bmf_mods_api;

public interface VideoBrightCallbackAPI {
}
