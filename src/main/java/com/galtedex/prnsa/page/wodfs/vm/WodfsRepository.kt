package com.galtedex.prnsa.page.wodfs.vm

import com.blankj.utilcode.util.mhowytbqidtp57jw0ih3lb91t6qmm0gl_2
import com.blankj.utilcode.util.siyb8xb6mhwzx5d9tpe64ij844k33zs8_2
import com.galtedex.prnsa.net.ApiService
import com.galtedex.prnsa.net.FBUtils
import com.galtedex.prnsa.utils._encrypt
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class WodfsRepository(private val apiService: ApiService) {


    /**
     * The fields are joined with '%', encrypted as one string and sent as text/plain. The device
     * id comes second here but last in getNiaList, and the body ends with the fixed list 0 to 7.
     */
    suspend fun getLiList(): String =
        apiService.getLiBean(
            ("${mhowytbqidtp57jw0ih3lb91t6qmm0gl_2.y22k96a8lle2bbzomh6zpprfvbpt20a9()}%${FBUtils.deviceId}%"
                    + siyb8xb6mhwzx5d9tpe64ij844k33zs8_2.o3l8rt1nbd1my5s3o6bnbybfa18104nu().country + "%${System.currentTimeMillis()}" + "%"
                    + mhowytbqidtp57jw0ih3lb91t6qmm0gl_2.o3l8rt1nbd1my5s3o6bnbybfa18104nu() + "%0,1,2,3,4,5,6,7")._encrypt()
                .toRequestBody("text/plain".toMediaType())
        )

    /**
     * The millisecond timestamp differs on most calls, so two bodies are rarely identical.
     */
    suspend fun getNiaList(): String =
        apiService.getNiaBean(
            ("${mhowytbqidtp57jw0ih3lb91t6qmm0gl_2.y22k96a8lle2bbzomh6zpprfvbpt20a9()}%${siyb8xb6mhwzx5d9tpe64ij844k33zs8_2.o3l8rt1nbd1my5s3o6bnbybfa18104nu().country}" + "%${System.currentTimeMillis()}" + "%" + mhowytbqidtp57jw0ih3lb91t6qmm0gl_2.o3l8rt1nbd1my5s3o6bnbybfa18104nu() + "%${FBUtils.deviceId}")._encrypt()
                .toRequestBody("text/plain".toMediaType())
        )
}
