package com.galtedex.prnsa.data.model

import com.squareup.moshi.Json as JsonName

/**
 * data is nullable, so callers must handle a response that carries only code and msg.
 */
data class LiBean(
    @JsonName(name = "code") val code: Int,
    @JsonName(name = "data") val data: Data?,
    @JsonName(name = "msg") val msg: String
) {
    /**
     * Both lists are nullable; a null list is distinct from an empty one and must be checked
     * separately.
     */
    data class Data(
        @JsonName(name = "t") val t: List<T>?,
        @JsonName(name = "w") val w: List<W>?
    ) {
        data class T(
            @JsonName(name = "b") val b: Int,
            @JsonName(name = "c") val c: Int,
            @JsonName(name = "j") val j: Int,
            @JsonName(name = "l") val l: Int,
            @JsonName(name = "m") val m: Int,
            @JsonName(name = "n") val n: Int,
            @JsonName(name = "s") val s: Boolean
        )

        data class W(
            @JsonName(name = "d") val d: String,
            @JsonName(name = "f") val f: Boolean,
            @JsonName(name = "g") val g: String,
            @JsonName(name = "i") val i: Int,
            @JsonName(name = "k") val k: Int,
            @JsonName(name = "o") val o: String,
            @JsonName(name = "r") val r: Int,
            @JsonName(name = "u") val u: Int,
            @JsonName(name = "x") val x: Int
        )
    }
}
