/*
 * Builds view models for a ViewModelProvider, giving each a fresh repository that wraps the one
 * ApiService passed to the factory. create tests the requested class against each known view model
 * in turn and returns the first match, cast to T. A class that matches none raises
 * IllegalArgumentException.
 */
package com.galtedex.prnsa.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtedex.prnsa.data.repository.MainRepository
import com.galtedex.prnsa.net.ApiService
import com.galtedex.prnsa.page.gsvdc.vm.GsvdcRepository
import com.galtedex.prnsa.page.gsvdc.vm.GsvdcViewModel
import com.galtedex.prnsa.page.huasn.vm.HuasnRepository
import com.galtedex.prnsa.page.huasn.vm.HuasnViewModel
import com.galtedex.prnsa.page.jbkl.vm.JbklRepository
import com.galtedex.prnsa.page.jbkl.vm.JbklViewModel
import com.galtedex.prnsa.page.node.vm.NodeRepository
import com.galtedex.prnsa.page.node.vm.NodeViewModel
import com.galtedex.prnsa.page.tdres.vm.TdresRepository
import com.galtedex.prnsa.page.tdres.vm.TdresViewModel
import com.galtedex.prnsa.page.vxc.vm.VxcRepository
import com.galtedex.prnsa.page.vxc.vm.VxcViewModel
import com.galtedex.prnsa.page.wodfs.vm.WodfsRepository
import com.galtedex.prnsa.page.wodfs.vm.WodfsViewModel
import com.galtedex.prnsa.page.wzcg.vm.WzcgRepository
import com.galtedex.prnsa.page.wzcg.vm.WzcgViewModel
import com.galtedex.prnsa.page.yiubv.vm.YiubvRepository
import com.galtedex.prnsa.page.yiubv.vm.YiubvViewModel

class ViewModelFactory(private val apiService: ApiService) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom is true when modelClass is the listed class or one of its supertypes, so
     * branch order matters: asking for ViewModel itself matches MainViewModel in the first branch.
     * Each call builds a new repository, so view models made here never share one.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            // The cast to T is unchecked; it holds because the test above ensures MainViewModel is
            // modelClass or a subtype of it.
            MainViewModel(MainRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(WodfsViewModel::class.java)) {
            WodfsViewModel(WodfsRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(WzcgViewModel::class.java)) {
            WzcgViewModel(WzcgRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(NodeViewModel::class.java)) {
            NodeViewModel(NodeRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(YiubvViewModel::class.java)) {
            YiubvViewModel(YiubvRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(GsvdcViewModel::class.java)) {
            GsvdcViewModel(GsvdcRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(JbklViewModel::class.java)) {
            JbklViewModel(JbklRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(TdresViewModel::class.java)) {
            TdresViewModel(TdresRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(HuasnViewModel::class.java)) {
            HuasnViewModel(HuasnRepository(apiService)) as T
        } else if (modelClass.isAssignableFrom(VxcViewModel::class.java)) {
            VxcViewModel(VxcRepository(apiService)) as T
        } else {
            // Reached for any class that is neither one of the ten listed view models nor a
            // supertype of one.
            throw IllegalArgumentException("UnKnown class")
        }
    }
}
