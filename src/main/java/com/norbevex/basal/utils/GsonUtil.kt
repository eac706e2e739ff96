/*
 * JSON helpers built on one shared Gson instance: they turn objects into strings, parse arrays
 * into typed lists and wrap JSON as an OkHttp request body.
 */
package com.norbevex.basal.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.RequestBody

object GsonUtil {
    private val gson = Gson()

    fun GsonString(any: Any?): String = gson.toJson(any)

    fun <T> jsonToList(json: String?, clazz: Class<T>): List<T> {
        // Null or empty input returns an empty list instead of throwing a parse error.
        if (json.isNullOrEmpty()) return emptyList()
        return JsonParser.parseString(json).asJsonArray.map { gson.fromJson(it, clazz) }
    }

    fun jsonToBody(json: String): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
}
