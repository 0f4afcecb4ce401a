/*
 * Turns server responses into cached state in Common. _autoList takes the groups that
 * buildNiaDataSet creates from a NiaBean, fills them with entries and stores them as the UDP, TCP
 * or combined list. _saveConfig copies timing values and IDs from a LiBean. vup maps a two-flag
 * string to 0, 1 or 2.
 */
package com.galtedex.prnsa.utils

import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.LiBean
import com.galtedex.prnsa.data.model.NiaBean
import com.galtedex.prnsa.data.model.NiaDataBean

/**
 * 把获取的数据生成新的存储列表
 * */
fun _autoList(niaBean: NiaBean,type:Int):Boolean{
    try{
        // Null data returns false and leaves every Common list untouched, and any exception while
        // building also returns false.
        val niaData = niaBean.data ?: return false
        // The type chooses the sources: 2 uses e entries labeled UDP, 1 uses y entries labeled
        // TCP, and 0 uses both. Any other type still returns true but stores nothing.
        val niaDataBeanList = buildNiaDataSet(niaBean,type)
        when(type){
            2 -> {
                // In this nested scan, each entry is appended to the qList of every group whose q
                // equals its own, with an empty string, -1L and the protocol label filled in.
                niaData.e.forEach { endpointsBean ->
                    niaDataBeanList.forEach { niaDataBean->
                        if (endpointsBean.q == niaDataBean.q){
                            val qData = NiaDataBean.QData(endpointsBean.q,endpointsBean.a,endpointsBean.h,endpointsBean.p,"",-1L,"UDP",CountryIconUtils.contryIcon(niaDataBean.q))
                            niaDataBean.qList?.add(qData)
                        }
                    }
                }
                Common.niaListUdp = niaDataBeanList.toMutableList()
            }
            1->{
                niaData.y.forEach { routesBean ->
                    niaDataBeanList.forEach { niaDataBean->
                        if (routesBean.q == niaDataBean.q){
                            val qData = NiaDataBean.QData(routesBean.q,routesBean.a,routesBean.h,routesBean.p,"",-1L,"TCP",CountryIconUtils.contryIcon(niaDataBean.q))
                            niaDataBean.qList?.add(qData)
                        }
                    }
                }
                Common.niaListTcp = niaDataBeanList.toMutableList()
            }
            0 -> {
                niaData.e.forEach { endpointsBean ->
                    niaDataBeanList.forEach { niaDataBean->
                        if (endpointsBean.q == niaDataBean.q){
                            val qData = NiaDataBean.QData(endpointsBean.q,endpointsBean.a,endpointsBean.h,endpointsBean.p,"",-1L,"UDP",CountryIconUtils.contryIcon(niaDataBean.q))
                            niaDataBean.qList?.add(qData)
                        }
                    }
                }
                // Type 0 places the UDP entries before the TCP ones in each group's qList.
                niaData.y.forEach { routesBean ->
                    niaDataBeanList.forEach { niaDataBean->
                        if (routesBean.q == niaDataBean.q){
                            val qData = NiaDataBean.QData(routesBean.q,routesBean.a,routesBean.h,routesBean.p,"",-1L,"TCP",CountryIconUtils.contryIcon(niaDataBean.q))
                            niaDataBean.qList?.add(qData)
                        }
                    }
                }
                Common.niaListAuto = niaDataBeanList.toMutableList()
            }
        }
        return true
    }catch (e:Exception){
        return false
    }
}

/**
 * 把获取的配置存储到共享
 * */
fun _saveConfig(liBean: LiBean) {
    val data = liBean.data ?: return

    // Only the first t entry is read; an empty list leaves the times as they are.
    data.t?.firstOrNull()?.let { item ->
        Common.loadingTime = item.m.toLong()
        Common.startTime = item.j.toLong()
        Common.huasnTime = item.c.toLong()
        Common.wodfsTime = item.b.toLong()
        Common.notifyTime = item.l.toLong()
    }

    // Null entries are skipped. The entry whose x is 0 also sets openType, and every entry maps x
    // to o in adIdMap, so a repeated x keeps the last o.
    data.w.orEmpty()
        .asSequence()
        .filterNotNull()
        .onEach { w ->
            if (w.x == 0) {
                Common.openType = w.u
            }
        }
        .forEach { w ->
            Common.adIdMap[w.x] = w.o
        }
}

/**
 * 构建 NiaData 集合（不写入 Common 缓存）
 */
private fun buildNiaDataSet(niaBean: NiaBean, num: Int): Set<NiaDataBean> {
    // The linked set keeps first-seen order and drops any group equal to one already added,
    // according to NiaDataBean equals.
    val result = linkedSetOf<NiaDataBean>()
    val niaData = niaBean.data ?: return result

    when (num) {

        // --- 0 → e + y
        0 -> {
            // Each group starts with the icon for its q, -1L and an empty list that _autoList
            // fills afterwards.
            niaData.e.forEach { endpoint ->
                result += NiaDataBean(
                    CountryIconUtils.contryIcon(endpoint.q),
                    -1L,
                    endpoint.q,
                    arrayListOf()
                )
            }

            niaData.y.forEach { route ->
                result += NiaDataBean(
                    CountryIconUtils.contryIcon(route.q),
                    -1L,
                    route.q,
                    arrayListOf()
                )
            }
        }

        // --- 1 → y
        1 -> {
            niaData.y.forEach { route ->
                result += NiaDataBean(
                    CountryIconUtils.contryIcon(route.q),
                    -1L,
                    route.q,
                    arrayListOf()
                )
            }
        }

        // --- 2 → e
        2 -> {
            niaData.e.forEach { endpoint ->
                result += NiaDataBean(
                    CountryIconUtils.contryIcon(endpoint.q),
                    -1L,
                    endpoint.q,
                    arrayListOf()
                )
            }
        }
    }

    return result
}

/**
 * 把 "x,y" 形式的开关组合转换为对应数值，其余返回 0
 */
fun vup(v: String): Int {
    // For example, "0,1" gives 1 and "1,1" gives 2, while anything else, including "0, 1" with a
    // space, gives 0.
    when (v) {
        "0,0" -> return 0
        "0,1" -> return 1
        "1,0", "1,1" -> return 2
    }
    return 0
}
