/*
 * Shows a list of circle members in a RecyclerView. Each row binds relation and IMEI text plus a
 * green or red status strip taken from the member's firstCalibration flag. A tap on a row's card
 * hands that row's model to the OnSelectClickListener supplied at construction.
 */
package com.alberia.alo.ui.alo_circle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemAloCircleMemberListBinding
import com.alberia.alo.model.alo_circle.members.MemberListDataItemModel

class ACMemberListAdapter(
    val onSelectClickListener: OnSelectClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read straight from this list by position. Nothing here calls a notify method when
     * it changes, so whoever updates it must also trigger the refresh.
     */
    var dataList = arrayListOf<MemberListDataItemModel>()

    /**
     * Keeps the listener next to the binding so that click handlers set during binding can reach
     * it through the holder.
     */
    class ListViewHolder(
        val itemRowBinding: ItemAloCircleMemberListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val inflatedView: ViewBinding =
            ItemAloCircleMemberListBinding.inflate(inflater, parent, false)
        return ListViewHolder(
            inflatedView as ItemAloCircleMemberListBinding,
            onSelectClickListener
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only ListViewHolder is ever created, so no other holder type gets bound here.
        when (holder) {

            is ListViewHolder -> {
                val model = dataList[position]
                holder.itemRowBinding.apply {
                    // Null or empty text fields are shown as empty strings rather than being left
                    // unset.
                    tvName.text = if (model.relation.isNullOrEmpty()) "" else model.relation
                    tvRelation.text = if (model.relation.isNullOrEmpty()) "" else model.relation
                    tvNumber.text = if (model.imei.isNullOrEmpty()) "" else model.imei

                    // The listener is replaced on every bind and captures this position's model,
                    // so a recycled card always reports its current member.
                    cardView.setOnClickListener {
                        holder.onSelectClickListener.onSelectClick(model)
                    }
                }

                try {
                    // firstCalibration is compared with true, so both null and false take the
                    // not-OK red branch.
                    val firstCalibration = model.firstCalibration == true
                    val memberStatusContainer =
                        holder.itemRowBinding.memberStatusContainer
                    val tvStatus =
                        holder.itemRowBinding.tvStatus
                    if (firstCalibration) {
                        tvStatus.text =
                            tvStatus.context.getString(R.string.text_all_ok)
                        memberStatusContainer.setBackgroundColor(
                            memberStatusContainer.context.getColor(R.color.green_accents_75)
                        )
                    } else {
                        tvStatus.text =
                            tvStatus.context.getString(R.string.text_all_not_ok)
                        memberStatusContainer.setBackgroundColor(
                            memberStatusContainer.context.getColor(R.color.danger_red)
                        )
                    }
                } catch (e: Exception) {
                    // A failure while setting the status is only printed, and the row keeps
                    // whatever status text and colour it had before.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int =
        dataList.size

    /**
     * Implemented by the screen that owns the list and receives the tapped member.
     */
    interface OnSelectClickListener {
        fun onSelectClick(model: MemberListDataItemModel)
    }

}
