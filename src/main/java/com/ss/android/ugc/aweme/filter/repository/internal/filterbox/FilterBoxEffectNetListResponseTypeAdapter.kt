package com.ss.android.ugc.aweme.filter.repository.internal.filterbox

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import filterresponse.FilterBoxEffectNetListResponse

/**
 * Type adapter factory for FilterBoxEffectNetListResponse, reading and writing it through the
 * reflective adapter from a Gson that knows how to handle effects.
 */
class FilterBoxEffectNetListResponseTypeAdapter() : TypeAdapterFactory {

    /**
     * Returns null for every other type so Gson falls through to its other factories. The
     * passed-in gson is not used.
     */
    override fun<T> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != FilterBoxEffectNetListResponse::class.java) {
            return null
        }
        // A fresh Gson is built on each call so that FilterEffectTypeAdapterFactory applies to
        // nested effects without registering it on the caller's Gson.
        val delegate = GsonBuilder()
            .registerTypeAdapterFactory(FilterEffectTypeAdapterFactory())
            .create()
            .getAdapter(FilterBoxEffectNetListResponse::class.java)
        // Values are cast to FilterBoxEffectNetListResponse on write, and reads are cast back to T
        // unchecked.
        return object : TypeAdapter<T>() {
            override fun write(`out`: JsonWriter?, value: T) {
                delegate.write(`out`, value as FilterBoxEffectNetListResponse)
            }
            override fun read(input: JsonReader?): T {
                return delegate.read(input) as T
            }
        }
    }
}
