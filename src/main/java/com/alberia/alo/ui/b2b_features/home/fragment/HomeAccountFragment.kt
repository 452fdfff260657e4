package com.alberia.alo.ui.b2b_features.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeAccountAttendanceBinding
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.profile.UserSettingsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong

// The account tab of the B2B home: profile, settings, billing, the web pages and logout.
class HomeAccountFragment : Fragment() {

    private lateinit var binding: FragmentHomeAccountAttendanceBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAccountAttendanceBinding.inflate(inflater, container, false)
        val prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        binding.tvName.text = prefs.getString("pref_user_name", "")
        binding.tVMobileNumber.text = "+" + prefs.getString("pref_key_msisdn", "")
        binding.tvAppVersion.text = "Version: 1.0.15-prod"
        Glide.with(this)
            .load(IotUtils.getGlideUrlWithAuth(prefs.getString("pref_user_profile_pic", "")!!))
            .placeholder(R.drawable.ic_user_avatar)
            .error(R.drawable.ic_user_avatar)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.ivProfilePic)

        binding.btnProfile.setOnClickListener { startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java)) }
        binding.btnSettings.setOnClickListener { startActivity(Intent(requireContext(), UserSettingsActivity::class.java)) }
        binding.btnBilling.setOnClickListener {
            when (prefs.getString("pref_user_user_type", "")) {
                "b2c" -> startActivity(Intent(requireContext(), B2CBillingManagementActivity::class.java))
                "b2b" -> startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java))
                else -> requireContext().showToastLong(getString(R.string.please_wait_few_mins))
            }
        }
        mapOf(
            binding.btnPrivacyPolicy to "https://www.vendor.example/privacy-policy",
            binding.btnTermsOfUse to "https://www.vendor.example/terms-use",
            binding.btnManual to "https://app.vendor.example/user-manuals/app-general.html",
            binding.btnFeedback to "https://bit.ly/app-feedback"
        ).forEach { (button, url) ->
            button.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
        binding.btnLogout.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.text_logout))
                .setMessage(getString(R.string.text_logout_alert))
                .setPositiveButton(getString(R.string.text_logout)) { _, _ -> (requireActivity() as HomeActivity).deleteFCMToken() }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .show()
        }
        return binding.root
    }
}
