/*
 * Sets up a RecyclerView as a grid with equal spacing and attaches the adapter.
 */
package com.zaldalor.mylibrary.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerUtil {
    /**
     * A grid of spanCount columns with spacing dp between the cells.
     */
    @JvmStatic
    fun initAdapterGrid(recyclerView: RecyclerView, spanCount: Int, adapter: RecyclerView.Adapter<*>, spacing: Float) {
        // Half the spacing goes on each side, so two neighbours together make the full gap. At 8
        // dp and density 2, each side gets 8 px and cells sit 16 px apart, while the grid edges
        // get only 8 px.
        val space = (spacing * recyclerView.resources.displayMetrics.density / 2).toInt()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(space, space, space, space)
            }
        })
        recyclerView.adapter = adapter
    }
}
