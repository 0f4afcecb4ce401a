/*
 * Declares the Retrofit endpoints as suspend functions: the POST calls send a request body and
 * return the response as a String, and the GET calls return a parsed Wallpaper.
 */
package com.galtedex.prnsa.net

import com.galtedex.prnsa.data.model.Wallpaper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @POST("q9za6/rj9xu")
    suspend fun getDaDian(@Body code: RequestBody): String

    @POST("lzzef/7kdeu")
    suspend fun getNiaBean(@Body code: RequestBody): String

    @GET("nnn")
    suspend fun getNetBean(): Wallpaper

    @GET("article/list/0/json")
    suspend fun getWallPaper(): Wallpaper

    @POST("4sqer/1g9i3")
    suspend fun getLiBean(@Body code: RequestBody): String
}
