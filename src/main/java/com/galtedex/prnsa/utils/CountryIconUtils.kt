/*
 * Maps a two-letter country code to a drawable resource ID, which NiaUtils attaches to node groups
 * and entries.
 */
package com.galtedex.prnsa.utils

import com.galtedex.prnsa.R

object CountryIconUtils {
    /**
     * 国家对应的图标
     * */
   fun contryIcon(contry: String): Int {
        // Matching ignores case through uppercase, and both GB and UK give the same drawable. Any
        // unlisted or empty code falls back to R.drawable.logo.
        return when(contry.uppercase()){
            "CA" -> R.drawable.ic_canada
            "CH" -> R.drawable.ic_switzerland
            "DE" -> R.drawable.ic_germany
            "ES" -> R.drawable.ic_spain
            "FR" -> R.drawable.ic_france
            "GB" -> R.drawable.ic_uk
            "IN" -> R.drawable.ic_india
            "IT" -> R.drawable.ic_italy
            "JP" -> R.drawable.ic_japan
            "LA" -> R.drawable.ic_lao
            "NL" -> R.drawable.ic_netherlands
            "BR" -> R.drawable.ic_brazil
            "RU" -> R.drawable.ic_russia
            "SE" -> R.drawable.ic_sweden
            "SG" -> R.drawable.ic_singapore
            "UK" -> R.drawable.ic_uk
            "US" -> R.drawable.ic_usa
            "VN" -> R.drawable.ic_yuenna_round
            else -> R.drawable.logo
        }
    }
}
