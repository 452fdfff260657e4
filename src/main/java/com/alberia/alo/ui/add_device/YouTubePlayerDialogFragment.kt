/*
 * Shows a YouTube video in a bottom sheet. The video id travels in the fragment arguments, and
 * once the embedded player reports it is ready, the fragment loads that video from the start. The
 * sheet uses a transparent bottom-sheet theme and closes on a tap outside.
 */
package com.alberia.alo.ui.add_device

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogYoutubePlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubePlayerDialogFragment() : BottomSheetDialogFragment() {
    // the video id is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(videoId: String) : this() {
        arguments = Bundle().apply { putString("videoId", videoId) }
    }

    /**
     * Throws if the fragment has no arguments or no videoId key, so the fragment must be created
     * through the one-argument constructor.
     */
    val videoId: String get() = requireArguments().getString("videoId")!!

    private lateinit var binding: DialogYoutubePlayerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme would
        // not apply.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogYoutubePlayerBinding.bind(
            inflater.inflate(
                R.layout.dialog_youtube_player,
                container,
                false
            )
        )
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering the player view as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(binding.youTubeView)
        binding.youTubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Playback starts at 0 seconds, and videoId is read only here, once the player is
                // ready.
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
