/*
 * Wraps Android Base64 in NO_WRAP mode both ways, so encoded output has no line breaks and decode
 * expects none.
 */
package com.galtedex.prnsa.data.asujbUtils

import android.util.Base64

/**
 * Turns the encoded bytes into text and back (Base64, no line breaks).
 */
object Dasffrb {

    fun encode(b: ByteArray): ByteArray = Base64.encode(b, Base64.NO_WRAP)

    fun decode(s: String): ByteArray = Base64.decode(s, Base64.NO_WRAP)
}
