/*
 * Gives each grid item left and right insets that add up to the same total in every column. Every
 * row after the first also gets a top inset.
 */
package com.galtedex.prnsa.page.huasn.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of spanCount columns: rowSpacing px between rows and columnSpacing px
 * between columns, none on the outer edges.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Each item takes its share so that every column keeps the same width.
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        // Positions 0 to spanCount-1 form the first row, which gets no top inset.
        if (position >= spanCount) {
            outRect.top = rowSpacing
        }
    }
}
