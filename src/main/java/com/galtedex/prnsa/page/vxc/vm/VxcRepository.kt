/*
 * Holds the ApiService given at construction but offers no methods of its own.
 */
package com.galtedex.prnsa.page.vxc.vm

import com.galtedex.prnsa.net.ApiService

class VxcRepository(private val apiService: ApiService) {
}
