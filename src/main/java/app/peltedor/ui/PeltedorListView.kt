/*
 * RecyclerView of PeltedorGroupView rows laid out left to right, one per group. Assigning
 * peltedorGroupItems rebinds every row. The adapter binds each row to its group and reports taps
 * by adapter position, which the caller maps back to the same list. onStyleChanged updates rows
 * already attached, since style changes cause no rebind.
 */
package app.peltedor.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.peltedor.core.StoryGroupStyle
import app.peltedor.data.StoryGroupItem
import app.peltedor.groupview.PeltedorGroupView

/**
 * Horizontal bar of group avatars; a tap reports the group's position.
 */
internal class PeltedorListView(
    context: Context,
    private val itemAttrs: AttributeSet,
    private val style: StoryGroupStyle,
    private val onGroupSelected: (Int) -> Unit
) : RecyclerView(context) {

    var peltedorGroupItems: List<StoryGroupItem> = emptyList()
        set(value) {
            field = value
            // Rebinds every row, since the new list may differ anywhere.
            adapter?.notifyDataSetChanged()
        }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = GroupAdapter()
    }

    /**
     * Applies changed style values to the rows on screen; rows made later read them when built.
     */
    fun onStyleChanged() {
        // as? skips any child that is not a group row.
        for (i in 0 until childCount) {
            (getChildAt(i) as? PeltedorGroupView)?.run {
                refreshIconBackground()
                updateForegroundGradient()
                updateBorderColor()
                refreshPinBackground()
            }
        }
    }

    private class GroupHolder(val groupView: PeltedorGroupView) : ViewHolder(groupView)

    private inner class GroupAdapter : Adapter<GroupHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
            // Every row gets the list's attribute set and style object, so changes to that style
            // reach all rows.
            val groupView = PeltedorGroupView(context, itemAttrs, 0, style)
            // WRAP_CONTENT lets each row's own measuring set its size in the horizontal list.
            groupView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            return GroupHolder(groupView).also { holder ->
                groupView.setOnClickListener {
                    // The position is read at tap time, because the holder is reused for other
                    // groups. NO_POSITION, which occurs while the adapter is updating, is ignored.
                    val position = holder.adapterPosition
                    if (position != NO_POSITION) onGroupSelected(position)
                }
            }
        }

        override fun onBindViewHolder(holder: GroupHolder, position: Int) {
            // Always in range, since getItemCount reports this list's size.
            holder.groupView.peltedorGroupItem = peltedorGroupItems[position]
        }

        override fun getItemCount(): Int = peltedorGroupItems.size
    }
}
