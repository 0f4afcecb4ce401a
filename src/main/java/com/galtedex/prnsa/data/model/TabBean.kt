/*
 * Holds a tab's background and icon drawable resource IDs plus its name.
 */
package com.galtedex.prnsa.data.model

import androidx.annotation.DrawableRes

data class TabBean(
    @DrawableRes
    val bg: Int,
    @DrawableRes
    val icon: Int,
    val name: String
)
