/*
 * Supplies a per-character XOR transform and some fixed values: a short constant, an ad unit id
 * built from a slot number, and an encoded config template. Asujbe and Asujbd are one operation,
 * so a second pass with the same key restores the text.
 */
package com.galtedex.prnsa.data.asujbUtils

/**
 * The app's request/response encoding: every character is XORed with the key, which keeps
 * surrogate pairs intact so any text survives the UTF-8 and Dasffrb steps of _encrypt/_decrypt.
 */
object AsujbUtils {

    fun Asujbao(): String = "23"

    /**
     * The output has the input's length. Each code is XORed with key and toChar keeps its low 16
     * bits, so 'A' (65) with key 1 gives 64, '@'.
     */
    fun Asujbe(chars: CharArray, key: Int): String = String(CharArray(chars.size) { (chars[it].code xor key).toChar() })

    fun Asujbd(chars: CharArray, key: Int): String = Asujbe(chars, key)

    /**
     * Built-in ad unit id of an ad slot, used when the config gives none.
     */
    fun Asujba(num: Int, platform: Int): String = "ca-app-pub-0000000000000000/10000000%02d".format(num)

    /**
     * The VPN client config template, in the encoded form that _decrypt reads; its proto and
     * remote lines are replaced by the chosen node.
     */
    fun Asujbaf(): String =
        "dHt+cnljHXNyYTdjYnkdZ2V4Y3g3YnNnHWVyenhjcjdhZ3k5ZHJlYX50cjlyb3Z6Z3tyNyYmLiMdZXJkeHthOmVyY2VuN355cX55fmNyHXl4dX55cx1ncmVkfmRjOnxybh1ncmVkfmRjOmNieR10fmd/cmU3VlJEOiUiITpQVFodYXJldTckHQ=="
}
