/*
 * Binds each WzcgBean to one list row. convert copies the bean's label, title and content into
 * three text views found by ID in the row layout.
 */
package com.galtedex.prnsa.page.wzcg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtedex.prnsa.R
import com.galtedex.prnsa.data.model.WzcgBean

class WzcgAdapter(layoutResId: Int, data: MutableList<WzcgBean>?) :
    BaseQuickAdapter<WzcgBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Runs for every row being shown. It overwrites all three texts, so a recycled view holds
     * nothing from its previous item.
     */
    override fun convert(holder: BaseViewHolder, item: WzcgBean) {
        holder.apply {
            setText(R.id.wzcg_item_label,item.label)
            setText(R.id.wzcg_item_title,item.title)
            setText(R.id.wzcg_item_content,item.content)
        }
    }
}
