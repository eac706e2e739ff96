/*
 * Lazily creates one RetrofitManager, whose Retrofit service sends requests through a
 * HeaderInterceptor and converts JSON with Gson.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one Retrofit service. The base URL comes from the `api.base.url` setting (system
 * property), by default the Api's own.
 */
class RetrofitManager private constructor() {

    /**
     * Built once at construction, using the base URL read at that moment; changing the property
     * later leaves this service unchanged.
     */
    val apiService: Api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    companion object {
        val baseUrl: String get() = System.getProperty("api.base.url") ?: Api.Companion.`$$INSTANCE`.getBASE_URL()

        @Volatile
        private var instance: RetrofitManager? = null

        fun getInstance(): RetrofitManager? {
            if (instance == null) {
                synchronized(RetrofitManager::class.java) {
                    // Checked again under the lock so two racing threads create only one instance;
                    // @Volatile makes the write visible to the unlocked check.
                    if (instance == null) instance = RetrofitManager()
                }
            }
            return instance
        }
    }
}
