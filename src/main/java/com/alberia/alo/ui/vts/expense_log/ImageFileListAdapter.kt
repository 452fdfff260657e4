/*
 * Shows uploaded files as image rows, one per FilesDataModel in dataList, and reports taps through
 * the listener given to the constructor. onCreateViewHolder inflates a row and gives every
 * ListViewHolder that same listener. onBindViewHolder passes the model and a last-row flag to
 * root, which loads the image, sets the divider and wires the click. dataList is public and
 * mutable, and nothing here calls a notify method, so callers change it and notify the adapter
 * themselves.
 */
package com.alberia.alo.ui.vts.expense_log

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemImageFileListBinding
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.util.IotUtils

class ImageFileListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = arrayListOf<FilesDataModel>()
    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(
            ItemImageFileListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onSelectClickListener
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).root(dataList[position], dataList.size - 1 == position)
    }

    class ListViewHolder(
        val itemRowBinding: ItemImageFileListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        fun root(model: FilesDataModel, lastListItem: Boolean) {
            itemRowBinding.apply {
                // Disk and memory caching are both off, so each bind loads the authenticated URL
                // afresh.
                Glide.with(ivUploadedImage.context)
                    .load(IotUtils.getGlideUrlWithAuth(model.downloadUrl!!))
                    .placeholder(R.drawable.ic_file_upload)
                    .error(R.drawable.ic_error)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivUploadedImage)
                // The last item has no divider below it
                if (lastListItem) divider.visibility = View.GONE else divider.visibility = View.VISIBLE
                ivUploadedImage.setOnClickListener {
                    onSelectClickListener.onSelectClick(model)
                }
            }
        }
    }

    interface OnSelectClickListener {
        fun onSelectClick(model: FilesDataModel)
    }

}
