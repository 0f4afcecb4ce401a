/*
 * Immutable value of three required strings: label, title and content.
 */
package com.galtedex.prnsa.data.model

data class WzcgBean(
    val label:String,
    val title:String,
    val content:String
)
