/*
 * Declares no methods; HydraHDRAPIDefault implements it with an empty body.
 */
package com.bytedance.bmf_mods_api;

public interface HydraHDRAPI {
}
