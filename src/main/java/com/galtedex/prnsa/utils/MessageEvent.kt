package com.galtedex.prnsa.utils

import android.os.Bundle

/**
 * These keys are private, so only this file can reference them.
 */
private const val KEY_STRING = "key_string"
private const val KEY_INT = "key_int"
private const val KEY_BOOL = "key_bool"
private const val KEY_SERIALIZABLE = "key_serializable"
private const val KEY_PARCELABLE = "key_parcelable"

/**
 * An EventBus message: its type and one value kept in a Bundle under the keys above.
 */
class MessageEvent(val type: MessageType) {
    private val bundle = Bundle()

    fun put(value: Boolean): MessageEvent {
        bundle.putBoolean(KEY_BOOL, value)
        return this
    }

    fun put(value: String): MessageEvent {
        bundle.putString(KEY_STRING, value)
        return this
    }

    val string: String?
        get() = bundle.getString(KEY_STRING)
}
