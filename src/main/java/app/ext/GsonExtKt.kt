/*
 * Creates one shared Gson instance lazily on first use and adds extensions that serialize any
 * object to a string or JSON tree.
 */
@file:JvmName("GsonExtKt")

package app.ext

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val gsonLazy = lazy { Gson() }

val gson: Gson
    get() = gsonLazy.value

fun Any.toJson(): String = gson.toJson(this)

fun Any.toJsonObject(): JsonObject = gson.toJsonTree(this) as JsonObject

fun Any.toJsonArray(): JsonArray = gson.toJsonTree(this) as JsonArray
