/*
 * Fetches the Wallpaper by suspending on ApiService.getWallPaper and returning its result
 * unchanged, so callers must be inside a coroutine.
 */
package com.galtedex.prnsa.page.node.vm

import com.galtedex.prnsa.data.model.Wallpaper
import com.galtedex.prnsa.net.ApiService

class NodeRepository(private val apiService: ApiService) {

    suspend fun getWallPaper(): Wallpaper = apiService.getWallPaper()
}
