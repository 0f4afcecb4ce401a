/*
 * Maps a JSON response envelope with Moshi: each property reads the key named in its @Json
 * annotation, and Data, E and Y describe the nested objects. Only data is nullable.
 */
package com.galtedex.prnsa.data.model

import com.squareup.moshi.Json

data class NiaBean(
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: Data?,
    @Json(name = "msg") val msg: String
) {

    data class Data(
        @Json(name = "e") val e: List<E>,
        @Json(name = "j") val j: String,
        @Json(name = "v") val v: List<String>,
        @Json(name = "y") val y: List<Y>,
        @Json(name = "z") val z: List<String>
    ) {
        /**
         * E and Y have identical fields but are separate types, so their lists are not
         * interchangeable.
         */
        data class E(
            @Json(name = "a") val a: String,
            @Json(name = "h") val h: String,
            @Json(name = "p") val p: String,
            @Json(name = "q") val q: String
        )

        data class Y(
            @Json(name = "a") val a: String,
            @Json(name = "h") val h: String,
            @Json(name = "p") val p: String,
            @Json(name = "q") val q: String
        )
    }
}
