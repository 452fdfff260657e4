package com.alberia.alo.ui.vts.driver

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemDriverImageFileListBinding
import com.alberia.alo.model.file_upload.FileUploadResponseDataModelDriver
import com.alberia.alo.util.IotUtils

/** The licence photos uploaded on the driver form (front, back), each with its side and a remove button. */
class UploadedImageFileListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<UploadedImageFileListAdapter.ListViewHolder>() {

    private var dataList = ArrayList<FileUploadResponseDataModelDriver>()

    interface OnSelectClickListener {
        fun onSelectClick(file: FileUploadResponseDataModelDriver)
        fun onRemove(file: FileUploadResponseDataModelDriver, position: Int)
    }

    fun submitNewList(list: List<FileUploadResponseDataModelDriver>) {
        dataList = ArrayList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ListViewHolder(
        ItemDriverImageFileListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = dataList[position]
        holder.itemRowBinding.apply {
            Glide.with(ivUploadedImage.context).load(IotUtils.getGlideUrlWithAuth(item.downLoadLink!!))
                .placeholder(R.drawable.ic_file_upload).error(R.drawable.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivUploadedImage)
            divider.visibility = if (position == dataList.size - 1) View.GONE else View.VISIBLE
            tvPaperType.text = if (item.fileType.isNullOrEmpty()) "" else "Type: ${item.fileType}"
            ivUploadedImage.setOnClickListener { onSelectClickListener.onSelectClick(item) }
            btnRemove.setOnClickListener { onSelectClickListener.onRemove(item, holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount() = dataList.size

    class ListViewHolder(val itemRowBinding: ItemDriverImageFileListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)
}
