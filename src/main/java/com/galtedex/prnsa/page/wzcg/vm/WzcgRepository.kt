/*
 * Holds the ApiService given at construction but offers no methods of its own.
 */
package com.galtedex.prnsa.page.wzcg.vm

import com.galtedex.prnsa.net.ApiService

class WzcgRepository(private val apiService: ApiService) {
}
