/*
 * Builds the account tab. It inflates the view binding, shows stored user details from shared
 * preferences, and connects each button to a dialog, an in-app screen or an external link.
 * onCreateView must set binding and prefs before it calls initView, because initView reads both.
 */
package com.alberia.alo.ui.attendance_features.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeAccountAttendanceBinding
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.profile.UserSettingsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HomeAccountFragmentAttendance : Fragment() {

    private lateinit var binding: FragmentHomeAccountAttendanceBinding
    private lateinit var prefs: SharedPreferences

    /**
     * Runs once each time the view is created. It reads prefs and binding directly, so calling it
     * before both lateinit fields are set throws UninitializedPropertyAccessException.
     */
    private fun initView() {
        binding.btnLogout.setOnClickListener {
            // Logout happens only after the user confirms. The positive button casts the host
            // activity to HomeActivityAttendance, which throws ClassCastException if this fragment
            // is hosted by any other activity.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.text_logout))
                .setMessage(getString(R.string.text_logout_alert))
                .setPositiveButton(getString(R.string.text_logout)) { _, _ ->
                    (requireActivity() as HomeActivityAttendance).deleteFCMToken()
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .show()
        }

        binding.btnProfile.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }

        val userName = prefs.getString("pref_user_name", "")
        binding.tvName.text = userName

        // The plus sign is always added. A stored value of 12345 shows +12345, and a missing key
        // shows only +.
        val mobileNumber = "+" + prefs.getString("pref_key_msisdn", "")
        binding.tVMobileNumber.text = mobileNumber

        binding.btnSettings.setOnClickListener {
            startActivity(Intent(requireContext(), UserSettingsActivity::class.java))
        }

        // Both Glide caches are disabled, so the picture is fetched again every time the view is
        // built and a new photo at the same address appears at once. The avatar drawable is shown
        // while loading and on failure. The !! cannot fire for a missing key, because the default
        // is an empty string.
        Glide.with(this)
            .load(IotUtils.getGlideUrlWithAuth(prefs.getString("pref_user_profile_pic", "")!!))
            .placeholder(R.drawable.ic_user_avatar)
            .error(R.drawable.ic_user_avatar)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.ivProfilePic)

        // Each link button passes a fixed address to whichever app handles ACTION_VIEW. If no app
        // can handle it, startActivity throws ActivityNotFoundException.
        binding.btnPrivacyPolicy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.vendor.example/privacy-policy")

            startActivity(intent)
        }

        binding.btnTermsOfUse.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.vendor.example/terms-use")

            startActivity(intent)
        }

        binding.btnManual.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://app.vendor.example/user-manuals/app-general.html")

            startActivity(intent)
        }

        binding.btnFeedback.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://bit.ly/app-feedback")

            startActivity(intent)
        }

        binding.btnBilling.setOnClickListener {
            // The match is exact and case-sensitive. Only b2c or b2b opens a billing screen. Any
            // other value, including the empty default when no type is stored, shows the wait
            // toast instead.
            if (prefs.getString("pref_user_user_type", "") == "b2c") {
                val intent = Intent(requireContext(), B2CBillingManagementActivity::class.java)
                startActivity(intent)
            } else if (prefs.getString("pref_user_user_type", "") == "b2b") {
                val intent = Intent(requireContext(), B2BBillingManagementActivity::class.java)
                startActivity(intent)
            } else {
                requireContext().showToastLong(getString(R.string.please_wait_few_mins))
            }
        }

        binding.tvAppVersion.text = "Version: 1.0.15-prod"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeAccountAttendanceBinding.inflate(inflater, container, false)

        // If the util returns null, the !! throws a NullPointerException here, before initView can
        // use prefs.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        initView()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
