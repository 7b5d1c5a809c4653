/*
 * Shows InfoData entries as key and value rows in a RecyclerView. Each row is a horizontal
 * LinearLayout with two TextViews built in code. The key column gets a minimum width and 8 dp of
 * right padding so the values line up. updateData replaces the list and redraws every row.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.velvidex.base.library.tool.MScreen

class InfoAdapter(private val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    private var mData: List<InfoData> = emptyList()
    private var mKeyMinWidth = 0

    /**
     * Read only when a row is created, so set it before the first layout; rows that already exist
     * keep their old minimum width.
     */
    fun setKeyMinWidth(px: Int) {
        mKeyMinWidth = px
    }

    fun updateData(list: List<InfoData>) {
        mData = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LinearLayout(context)
        row.addView(TextView(context).apply { minWidth = mKeyMinWidth; setPadding(0, 0, MScreen.dp2px(8), 0) })
        row.addView(TextView(context))
        return object : ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Child 0 is the key and child 1 is the value, matching the order in onCreateViewHolder.
        val row = holder.itemView as ViewGroup
        (row.getChildAt(0) as TextView).text = mData[position].key
        (row.getChildAt(1) as TextView).text = mData[position].value
    }
}
