/*
 * Builds encrypted plain-text request bodies from app and device fields joined by percent signs,
 * posts them through ApiService and returns the reply as a String.
 */
package com.galtedex.prnsa.page.wodfs.vm

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.galtedex.prnsa.net.ApiService
import com.galtedex.prnsa.net.FBUtils
import com.galtedex.prnsa.utils._encrypt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class WodfsRepository(private val apiService: ApiService) {


    /**
     * Field order: version code, device id, country, current milliseconds, package name, fixed
     * list; version 12 in US gives 12%<id>%US%<time>%<package>%0,1,2,3,4,5,6,7.
     */
    suspend fun getLiList(): String =
        apiService.getLiBean(
            _encrypt("${AppUtils.getAppVersionCode()}%${FBUtils.deviceId}%"
                    + LanguageUtils.getSystemLanguage().country + "%${System.currentTimeMillis()}" + "%"
                    + AppUtils.getAppPackageName() + "%0,1,2,3,4,5,6,7")
                .toRequestBody("text/plain".toMediaType())
        )

    /**
     * Same fields as getLiList minus the fixed list, with device id moved last.
     */
    suspend fun getNiaList(): String =
        apiService.getNiaBean(
            _encrypt("${AppUtils.getAppVersionCode()}%${LanguageUtils.getSystemLanguage().country}" + "%${System.currentTimeMillis()}" + "%" + AppUtils.getAppPackageName() + "%${FBUtils.deviceId}")
                .toRequestBody("text/plain".toMediaType())
        )
}
