package com.galtedex.prnsa.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkUtils {
    const val BASE_URL = "https://api.service.example/"

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * The getter builds a new Retrofit on every read; apiService reads it only once, at
     * initialization.
     */
    private val retrofit: Retrofit
        get() = Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    val apiService : ApiService = retrofit.create(ApiService::class.java)
}
