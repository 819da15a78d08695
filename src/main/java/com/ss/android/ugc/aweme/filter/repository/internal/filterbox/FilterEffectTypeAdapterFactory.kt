/*
 * Hands Effect serialization to Gson's next registered Effect adapter, passing values through
 * unchanged; any other type gets null so Gson keeps searching other factories.
 */
package com.ss.android.ugc.aweme.filter.repository.internal.filterbox

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.google.gson.reflect.TypeToken

class FilterEffectTypeAdapterFactory : TypeAdapterFactory {

    override fun<T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The class must match exactly, so a TypeToken for an Effect subclass is declined.
        if (type.rawType != Effect::class.java) {
            return null
        }

        // Asking for the delegate past this factory keeps Gson from handing back this same adapter
        // and recursing forever.
        val delegate =
            gson.getDelegateAdapter(this, TypeToken.get(Effect::class.java))

        // Effect values are written and read through the reflective Effect adapter, with unchecked
        // casts both ways.
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<T>() {
            override fun write(`out`: JsonWriter?, value: T) {
                delegate.write(`out`, value as Effect)
            }
            override fun read(input: JsonReader?): T {
                return delegate.read(input) as T
            }
        }
    }
}
