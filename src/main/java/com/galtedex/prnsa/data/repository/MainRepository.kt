/*
 * Forwards the suspend wallpaper request to ApiService and returns its Wallpaper unchanged, so
 * callers must run it from a coroutine.
 */
package com.galtedex.prnsa.data.repository

import com.galtedex.prnsa.data.model.Wallpaper
import com.galtedex.prnsa.net.ApiService

class MainRepository(private val apiService: ApiService) {

    suspend fun getWallPaper(): Wallpaper = apiService.getWallPaper()
}
