/*
 * Builds the account screen of the home area. onCreateView inflates the layout binding and loads
 * the shared preferences. It then fills in the user's name, phone number and profile picture from
 * stored keys and wires each button. Buttons start in-app activities, open web pages through
 * ACTION_VIEW intents, or show a logout confirmation dialog. Billing is routed by the stored user
 * type, and confirmed logout is handed to the hosting HomeActivity. Both fields must be set before
 * initView runs, which onCreateView ensures by its order of calls.
 */
package com.alberia.alo.ui.home

import android.content.DialogInterface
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
import com.alberia.alo.databinding.FragmentHomeAccountBinding
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.profile.UserSettingsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong

class HomeAccountFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by initView and the click handlers, so these fields are
     * only usable after that call.
     */
    private lateinit var binding: FragmentHomeAccountBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAccountBinding.inflate(inflater, container, false)
        // The non-null assertion makes a null result from the utility throw here, before any view
        // is wired.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        initView()
        return binding.root
    }


    private fun initView() {

        binding.btnLogout.setOnClickListener { showLogoutDialog() }
        binding.btnProfile.setOnClickListener { openProfileDetails() }
        binding.btnSupport.setOnClickListener { openSupport() }
        val name = prefs.getString("pref_user_name", "")
        binding.tvName.text = name
        val tel = prefs.getString("pref_key_msisdn", "")
        // The stored number is shown after a plus sign, so a stored 355691234567 appears as
        // +355691234567; a missing value shows only "+".
        binding.tVMobileNumber.text = "+${tel}"
        binding.btnSettings.setOnClickListener { openUserSettings() }
        // Disk and memory caching are both switched off, so the picture is requested again each
        // time the view is built. The avatar drawable is shown while loading and if loading fails.
        // The stored URL goes through IotUtils.getGlideUrlWithAuth before loading.
        Glide.with(this)
            .load(IotUtils.getGlideUrlWithAuth(prefs.getString("pref_user_profile_pic", "")!!))
            .placeholder(R.drawable.ic_user_avatar)
            .error(R.drawable.ic_user_avatar)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.ivProfilePic)
        binding.btnPrivacyPolicy.setOnClickListener { openPrivacyPolicy() }
        binding.btnTermsOfUse.setOnClickListener { openTermsOfUse() }
        binding.btnManual.setOnClickListener { openUserManual() }
        binding.btnFeedback.setOnClickListener { openBitlyLink() }
        binding.btnBilling.setOnClickListener { openBillingManagement() }
        binding.tvAppVersion.text="Version: 1.0.15-prod"
    }

    /**
     * The comparison is exact and case-sensitive: "b2c" and "b2b" open their own billing screens,
     * and any other value, including a missing key read as empty, only shows a wait toast.
     */
    private fun openBillingManagement() {
        if (prefs.getString("pref_user_user_type","") == "b2c") {
            startActivity(Intent(requireContext(), B2CBillingManagementActivity::class.java))
        } else if (prefs.getString("pref_user_user_type","") == "b2b") {
            startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java))
        } else {
            requireContext().showToastLong(getString(R.string.please_wait_few_mins))
        }

    }

    /**
     * Both buttons close the dialog. Only the positive one leads to logout, because cancelLogout
     * has an empty body.
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.text_logout))
            setMessage(getString(R.string.text_logout_alert))
            setPositiveButton(getString(R.string.text_logout)) { dialog, _ ->
                onLogoutConfirmed(dialog)
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                cancelLogout(dialog)
            }
            show()
        }
    }

    private fun cancelLogout(dialog: DialogInterface) {

    }

    /**
     * The cast requires the fragment to be hosted by HomeActivity, and any other host throws
     * ClassCastException. The logout work itself is done by that activity's deleteFCMToken.
     */
    private fun onLogoutConfirmed(dialog: DialogInterface) {
        (requireActivity() as HomeActivity).deleteFCMToken()
    }

    private fun openProfileDetails() {
        startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
    }

    private fun openSupport() {
        startActivity(Intent(requireContext(), SupportPageActivity::class.java))
    }

    private fun openUserSettings() {
        startActivity(Intent(requireContext(), UserSettingsActivity::class.java))
    }

    /**
     * Each web link is handed to whichever installed app handles ACTION_VIEW for that URL, outside
     * this app.
     */
    private fun openPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.operator.example/privacy-policy")
        startActivity(intent)
    }

    private fun openTermsOfUse() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.operator.example/terms-use")
        startActivity(intent)
    }

    private fun openUserManual() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://app.operator.example/user-manuals/app-general.html")
        startActivity(intent)
    }

    /**
     * Opened by the feedback button, which sends the user to a shortened external link.
     */
    private fun openBitlyLink() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://bit.ly/app-by-operator")
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
