/*
 * Binds each TabBean to a list row, setting the row background, icon and label from the bean's
 * fields.
 */
package com.galtedex.prnsa.page.huasn.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galtedex.prnsa.R
import com.galtedex.prnsa.data.model.TabBean

class TabAdapter (layoutResId: Int, data: MutableList<TabBean>?) : BaseQuickAdapter<TabBean, BaseViewHolder>(layoutResId, data) {
    /**
     * BaseQuickAdapter calls this for each row. The row layout must contain tab_item_bg as a
     * LinearLayout, tab_item_icon as an ImageView and tab_item_name. The bean's bg and icon must
     * be drawable resource IDs.
     */
    override fun convert(holder: BaseViewHolder, item: TabBean) {
        holder.getView<LinearLayout>(R.id.tab_item_bg).setBackgroundResource(item.bg)
        holder.getView<ImageView>(R.id.tab_item_icon).setImageResource(item.icon)
        holder.setText(R.id.tab_item_name, item.name)
    }
}
