/*
 * Holds the ApiService given at construction but offers no methods of its own.
 */
package com.galtedex.prnsa.page.jbkl.vm

import com.galtedex.prnsa.net.ApiService

class JbklRepository(private val apiService: ApiService) {
}
