/*
 * Builds the Retrofit client with a Moshi converter and exposes one ApiService for the app.
 * sendReport joins its fields with '%', encrypts the result and posts it as plain text through
 * getDaDian on a background scope. For example, sendReport("open", 3) posts the encrypted form of
 * "open%3".
 */
package com.galtedex.prnsa.net

import com.galtedex.prnsa.utils._encrypt
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkUtils {
    const val BASE_URL = "https://api.service.example/"

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * This getter builds a new Retrofit on each access. The base URL comes from the prnsa.baseUrl
     * system property when it is set, and from BASE_URL otherwise.
     */
    private val retrofit: Retrofit
        get() = Retrofit.Builder().baseUrl(System.getProperty("prnsa.baseUrl", BASE_URL))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    /**
     * Created once, when the object is initialised, so a system property set after that point does
     * not change the base URL.
     */
    val apiService : ApiService = retrofit.create(ApiService::class.java)

    /**
     * SupervisorJob lets one failed report end without cancelling the scope or any other reports
     * still running in it.
     */
    private val reportScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sends one report to the backend, its fields joined with '%' and encrypted like every request
     * body, off the main thread; a failure is ignored.
     */
    fun sendReport(vararg fields: Any) {
        reportScope.launch {
            try {
                // The String response is discarded; the report is fire-and-forget.
                apiService.getDaDian(
                    _encrypt(fields.joinToString("%")).toRequestBody("text/plain".toMediaType())
                )
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
