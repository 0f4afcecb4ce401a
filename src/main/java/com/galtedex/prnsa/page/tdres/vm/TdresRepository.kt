/*
 * Holds the ApiService given at construction but offers no methods of its own.
 */
package com.galtedex.prnsa.page.tdres.vm

import com.galtedex.prnsa.net.ApiService

class TdresRepository(private val apiService: ApiService) {
}
