/*
 * Holds the ApiService given at construction but offers no methods of its own.
 */
package com.galtedex.prnsa.page.huasn.vm

import com.galtedex.prnsa.net.ApiService

class HuasnRepository(private val apiService: ApiService) {
}
