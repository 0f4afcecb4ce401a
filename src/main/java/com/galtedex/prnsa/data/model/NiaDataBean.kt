/*
 * Defines a group row whose child rows come from the mutable qList, for an expandable RecyclerView
 * adapter. Editing qList changes the child count, expandability and lookups the adapter reads
 * next.
 */
package com.galtedex.prnsa.data.model

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter
import com.galtedex.prnsa.R

data class NiaDataBean(
    var icon: Int = R.drawable.logo,
    var ms: Long = -1,
    val q: String = "fastest",
    var qList: MutableList<QData>? = mutableListOf()
) : BaseExpandableRecyclerViewAdapter.BaseGroupBean<NiaDataBean.QData> {

    override fun getChildCount(): Int {
        // A null qList counts as zero children, so the group is then not expandable.
        return qList?.size ?: 0
    }

    override fun isExpandable(): Boolean {
        return getChildCount() > 0
    }

    override fun getChildAt(childIndex: Int): QData? {
        val list = qList ?: return null
        // An index at or past the end returns null instead of throwing; for example, size 2 with
        // index 2 gives null.
        return if (list.isNotEmpty() && list.size > childIndex) {
            list[childIndex]
        } else {
            null
        }
    }

    data class QData(
        val q: String = "fastest",
        val a: String,
        val h: String = "fastest",
        val p: String,
        var vd: String? = null,
        var ms: Long = -1,
        var t: String = "tcp",
        var icon: Int = R.drawable.logo
    )

}
