/*
 * Holds the ApiService given at construction but offers no methods of its own.
 */
package com.galtedex.prnsa.page.yiubv.vm

import com.galtedex.prnsa.net.ApiService

class YiubvRepository(private val apiService: ApiService) {
}
