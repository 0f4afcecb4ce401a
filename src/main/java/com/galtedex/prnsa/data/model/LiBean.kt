/*
 * Models a JSON response for Moshi, binding each property to its key through @Json: an Int code, a
 * String msg and a nullable data block that nests lists of T and W records.
 */
package com.galtedex.prnsa.data.model

import com.squareup.moshi.Json

data class LiBean(
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: Data?,
    @Json(name = "msg") val msg: String
) {
    /**
     * Either list may be null when the JSON carries null for it, so readers must check before
     * iterating.
     */
    data class Data(
        @Json(name = "t") val t: List<T>?,
        @Json(name = "w") val w: List<W>?
    ) {
        data class T(
            @Json(name = "b") val b: Int,
            @Json(name = "c") val c: Int,
            @Json(name = "j") val j: Int,
            @Json(name = "l") val l: Int,
            @Json(name = "m") val m: Int,
            @Json(name = "n") val n: Int,
            @Json(name = "s") val s: Boolean
        )

        data class W(
            @Json(name = "d") val d: String,
            @Json(name = "f") val f: Boolean,
            @Json(name = "g") val g: String,
            @Json(name = "i") val i: Int,
            @Json(name = "k") val k: Int,
            @Json(name = "o") val o: String,
            @Json(name = "r") val r: Int,
            @Json(name = "u") val u: Int,
            @Json(name = "x") val x: Int
        )
    }
}
