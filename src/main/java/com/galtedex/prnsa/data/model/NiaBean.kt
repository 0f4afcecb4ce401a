package com.galtedex.prnsa.data.model

import com.squareup.moshi.Json as JsonName

/**
 * Only data may be null; code and msg are declared non-null.
 */
data class NiaBean(
    @JsonName(name = "code") val code: Int,
    @JsonName(name = "data") val data: Data?,
    @JsonName(name = "msg") val msg: String
) {

    data class Data(
        @JsonName(name = "e") val e: List<E>,
        @JsonName(name = "j") val j: String,
        @JsonName(name = "v") val v: List<String>,
        @JsonName(name = "y") val y: List<Y>,
        @JsonName(name = "z") val z: List<String>
    ) {
        data class E(
            @JsonName(name = "a") val a: String,
            @JsonName(name = "h") val h: String,
            @JsonName(name = "p") val p: String,
            @JsonName(name = "q") val q: String
        )

        /**
         * Y has the same four fields as E but is a distinct type, so values from the two lists are
         * not interchangeable.
         */
        data class Y(
            @JsonName(name = "a") val a: String,
            @JsonName(name = "h") val h: String,
            @JsonName(name = "p") val p: String,
            @JsonName(name = "q") val q: String
        )
    }
}
