package com.galtedex.prnsa.page.huasn

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in the Play Store; nothing happens when no store app can take it.
 */
fun openGooglePlay(context: Context) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).apply {
            // Pinning the package keeps other apps that handle market links from taking the
            // intent.
            setPackage("com.android.vending")
            // NEW_TASK lets a context that isn't an activity start it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        e.message
    }
}
