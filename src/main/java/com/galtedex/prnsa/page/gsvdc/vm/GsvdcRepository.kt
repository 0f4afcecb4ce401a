/*
 * Holds the ApiService given at construction but offers no methods of its own.
 */
package com.galtedex.prnsa.page.gsvdc.vm

import com.galtedex.prnsa.net.ApiService

class GsvdcRepository(private val apiService: ApiService) {
}
