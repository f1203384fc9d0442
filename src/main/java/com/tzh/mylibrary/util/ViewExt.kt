/*
 * Kotlin extensions for views and lists: a debounced click, a null-default helper, and chainable
 * RecyclerView setup that returns the same RecyclerView.
 */
package com.tzh.mylibrary.util

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.GradientDrawable

private const val NO_DOUBLE_MS = 500L

/**
 * A second click within 500 ms of the last handled one is ignored.
 */
fun View.setOnClickNoDouble(action: (View) -> Unit) {
    // Each listener keeps its own last time, and it starts at 0 so the first click runs.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // For example, after a click handled at 1000 ms, a click at 1300 is dropped and one at
        // 1500 runs; dropped clicks leave last unchanged.
        if (now - last >= NO_DOUBLE_MS) {
            last = now
            action(it)
        }
    }
}

fun <T> T?.toDefault(default: T): T = this ?: default

fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

fun RecyclerView.initAdapter(adapter: RecyclerView.Adapter<*>): RecyclerView {
    this.adapter = adapter
    return this
}

/**
 * A horizontal line of the given height in dp and colour resource between rows.
 */
fun RecyclerView.verDivider(heightDp: Float, colorRes: Int): RecyclerView {
    val line = GradientDrawable()
    line.setColor(ContextCompat.getColor(context, colorRes))
    // The pixel height is dp times density, at least 1: 0.5 dp at density 2 gives 1 px, and 0.3 dp
    // at density 1 still gives 1 px.
    line.setSize(0, Math.max(1, (heightDp * resources.displayMetrics.density).toInt()))
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    divider.setDrawable(line)
    addItemDecoration(divider)
    return this
}
