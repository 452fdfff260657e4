/*
 * Builds the account screen: it inflates the view binding, fills the name, phone number and
 * profile photo from values stored in shared preferences, and connects each button to a dialog, an
 * activity or a browser view. onCreateView must set both lateinit fields before calling initView,
 * because initView reads binding and prefs. Logout asks for confirmation first and then calls
 * deleteFCMToken on the host activity. The billing button opens the b2c or b2b screen based on the
 * stored user type.
 */
package com.alberia.alo.ui.bximco_features.home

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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeAccountBeximcoBinding
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.profile.UserSettingsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong

class HomeAccountFragmentBeximco : Fragment() {

    private lateinit var binding: FragmentHomeAccountBeximcoBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAccountBeximcoBinding.inflate(inflater, container)

        // The !! makes a null result from getSharedPreferences throw here, before initView runs.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        initView()

        return binding.root
    }

    private fun initView() {
        binding.btnLogout.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.apply {
                setTitle(getString(R.string.text_logout))
                setMessage(getString(R.string.text_logout_alert))
                // The cast requires the host activity to be HomeActivityBximco; any other host
                // throws ClassCastException when the user confirms.
                setPositiveButton(getString(R.string.text_logout)) { dialog, which ->
                    (requireActivity() as HomeActivityBximco).deleteFCMToken()
                }
                // The handler is empty because AlertDialog already dismisses itself when a button
                // is tapped.
                setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                }
            }.show()
        }

        binding.btnProfile.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }

        binding.tvName.text = prefs.getString("pref_user_name", "Rafiq")
        // When no number is stored, the default empty string leaves only "+" on screen.
        binding.tVMobileNumber.text = "+".plus(prefs.getString("pref_key_msisdn", ""))
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(requireContext(), UserSettingsActivity::class.java))
        }
        // Disk and memory caching are both off, so the photo is fetched again each time the view
        // is created; the avatar drawable shows while it loads and if the load fails.
        Glide.with(this)
            .load(
                IotUtils.getGlideUrlWithAuth(
                    prefs.getString(
                        "pref_user_profile_pic",
                        ""
                    )!!
                )
            )
            .placeholder(R.drawable.ic_user_avatar)
            .error(R.drawable.ic_user_avatar)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.ivProfilePic)

        binding.btnPrivacyPolicy.setOnClickListener {
            // ACTION_VIEW gives the URI to any app that can open it; startActivity throws
            // ActivityNotFoundException if no such app exists.
            val uri = Uri.parse("https://www.company.example/privacy-policy")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        binding.btnTermsOfUse.setOnClickListener {
            val uri = Uri.parse("https://www.company.example/terms-use")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        binding.btnManual.setOnClickListener {
            val uri = Uri.parse("https://app.company.example/user-manuals/app-general.html")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        binding.btnFeedback.setOnClickListener {
            val uri = Uri.parse("https://bit.ly/app-by-company")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        binding.btnBilling.setOnClickListener {
            // Only the exact values "b2c" and "b2b" open a screen; a missing type reads as the
            // empty default and shows the wait toast.
            if (prefs.getString("pref_user_user_type", "") == "b2c") {
                startActivity(Intent(requireContext(), B2CBillingManagementActivity::class.java))
            } else if (prefs.getString("pref_user_user_type", "") == "b2b") {
                startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java))
            } else {
                showToastLong(
                    requireContext(),
                    getString(R.string.please_wait_few_mins)
                )
            }
        }

        // The label is fixed text and is not read from the installed package info.
        val versionName = "Version: 1.0.15-prod"
        binding.tvAppVersion.text = versionName

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
