/*
 * Shows one image full screen, with a back button that closes the activity. The image location
 * comes from the IMAGE_PATH intent extra and is loaded by Glide into the preview view through
 * IotUtils.getGlideUrlWithAuth.
 */
package com.alberia.alo.util

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivituyFullscreenImageViewBinding

class FullScreenImageViewActivity : AppCompatActivity() {

    companion object {
        private val TAG = this::class.java.name
    }

    private lateinit var binding: ActivituyFullscreenImageViewBinding
    private var imageDownloadLink = ""

    private fun initView() {
        binding.backButton.setOnClickListener {
            this.finish()
        }
        // With no disk cache and the memory cache skipped, each opening loads the image again,
        // showing the upload icon meanwhile and the error icon on failure.
        val glide =
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(imageDownloadLink))
                .placeholder(R.drawable.ic_file_upload)
                .error(R.drawable.ic_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(/* skip = */ true)
        glide.into(binding.ivImageToPreview)
    }

    private fun parseIntentData() {
        // The !! throws if the extra is missing, so every start must pass IMAGE_PATH.
        imageDownloadLink = intent.getStringExtra("IMAGE_PATH")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivituyFullscreenImageViewBinding.inflate(this.layoutInflater, null, false)
        setContentView(binding.root)
        // This must run before initView, which reads the link.
        parseIntentData()
        initView()
    }
}
