/*
 * Mutable holder whose fields all have defaults; source, when present, carries nullable data and
 * nonce strings.
 */
package com.galtedex.prnsa.data.model

data class UnakjBean (
    var app: Long = 0,
    var t: Int = 0,
    var source: SourceDTO? = null
) {
    data class SourceDTO(
        var data: String? = "",
        var nonce: String? = ""
    )
}
