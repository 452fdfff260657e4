/*
 * Shows the support screen. onCreate inflates and binds the layout, then initDependency fills the
 * lateinit preferences, API service and device DAO before initViews wires the buttons. The back
 * button closes the activity, and each call button opens the phone dialer with a fixed number
 * filled in.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivitySupportPageBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil

class SupportPageActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySupportPageBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    var distanceTimeEntries: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and not attached, then bound, and setContentView
        // attaches the binding's root.
        val layout = layoutInflater.inflate(R.layout.activity_support_page, null, false)
        binding = ActivitySupportPageBinding.bind(layout)
        setContentView(binding.root)

        initDependency()
        initViews()
    }

    private fun initDependency() {
        // The !! throws NullPointerException if the helper returns null, which makes onCreate fail
        // before any view is wired.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initViews() {
        binding.apply {
            backButton.setOnClickListener {
                finish()
            }
            btnCall1.setOnClickListener { d->
                d.let{
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still has to place the call, so no call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL);
                    intent.data = Uri.parse("tel:"+"121");
                    startActivity(intent)
                }
            }
            btnCall2.setOnClickListener { d->
                d.let{
                    val intent = Intent(Intent.ACTION_DIAL);
                    intent.data = Uri.parse("tel:"+"01700000000");
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * This holds the companion's class name, which ends in $Companion rather than the
         * activity's own name.
         */
        internal val TAG = Companion::class.java.name
    }
}
