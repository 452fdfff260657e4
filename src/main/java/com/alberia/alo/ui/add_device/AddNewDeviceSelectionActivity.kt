/*
 * Shows the list of device categories that can be added and routes the user's choice for each one.
 * On creation, the activity inflates its view binding and wires up the preferences, the view model
 * and the Room DAO. It then attaches the RecyclerView adapter and asks the view model for the
 * categories, delivering the Rx result on the main thread into the adapter. The adapter calls back
 * through OnSelectClickListener: selecting a category closes the screen, opens a setup activity or
 * shows a toast, and the other two callbacks open a help document or a video dialog. All
 * subscriptions share one CompositeDisposable, which is cleared in onDestroy.
 */
package com.alberia.alo.ui.add_device

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddNewDeviceSelectioniBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.add_device.PendingOrderListModel
import com.alberia.alo.ui.add_device.gas_sniffer.AddGasSnifferActivity
import com.alberia.alo.ui.add_device.moko_socket.AddMokoSocketActivity
import com.alberia.alo.ui.add_device.smart_switch.AddNewDeviceSelectionVM
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class AddNewDeviceSelectionActivity : AppCompatActivity(), AddDeviceSelectTypeAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityAddNewDeviceSelectioniBinding
    private lateinit var prefs: SharedPreferences
    /**
     * Holds every Rx subscription so onDestroy can cancel pending results that would otherwise
     * update the adapter of a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: AddNewDeviceSelectionVM
    private lateinit var adapter: AddDeviceSelectTypeAdapter
    private lateinit var commonDeviceDao: CommonDeviceDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddNewDeviceSelectioniBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before initViews, because getPendingInstallationTypes reads viewModel and
        // commonDeviceDao, and touching an unset lateinit property throws
        // UninitializedPropertyAccessException.
        initDependency()
        initViews()
    }

    private fun initDependency() {
        // The !! throws a NullPointerException in onCreate if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this)[AddNewDeviceSelectionVM::class.java]

        commonDeviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }

        binding.rvDeviceTypeList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The activity itself is passed as the listener for the select, download and play
        // callbacks.
        adapter = AddDeviceSelectTypeAdapter(this)
        binding.rvDeviceTypeList.adapter = adapter

        getPendingInstallationTypes()
    }

    override fun onDestroy() {
        // clear() disposes every subscription but leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * subscribeOn runs the view model's source on the computation scheduler, and observeOn
     * switches back to the main thread, where the adapter and views may be touched. A null list
     * leaves the adapter unchanged, and errors are only printed.
     */
    private fun getPendingInstallationTypes() {
        viewModel.getDeviceListByCategory(commonDeviceDao)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deviceList ->
                    if (deviceList != null) {
                        Log.d(TAG, "getDeviceListByCategory() $deviceList")
                        // The adapter receives its own ArrayList copy instead of the list emitted
                        // by the source.
                        adapter.dateList = ArrayList(deviceList)
                        adapter.notifyDataSetChanged()
                    }
                }, {
                    it.printStackTrace()
                })
                .also { compositeDisposable.add(it) }
    }

    override fun onSelectClick(model: PendingOrderListModel) {
        // Each branch compares the model name with a DeviceCategory category string, and the first
        // match wins. The gas and socket branches call finish after startActivity, so pressing
        // back skips this screen; an unmatched name shows a toast and stays here.
        when {
            model.name == DeviceCategory.ALO_REMOTE_SWITCH.category -> {
                finish()
            }

            model.name == DeviceCategory.ALO_SMOKE_DETECTOR.category -> {
                finish()
            }

            model.name == DeviceCategory.ALO_GAS_DETECTOR.category -> {
                startActivity(Intent(this, AddGasSnifferActivity::class.java))
                finish()
            }

            model.name == DeviceCategory.ALO_REMOTE_SOCKET.category -> {
                startActivity(Intent(this, AddMokoSocketActivity::class.java))
                finish()
            }

            else -> {
                showToastLong(this ,getString(R.string.coming_soon))
            }
        }
    }

    override fun onDownloadClick(model: PendingOrderListModel) {
        // Each category gets its own help document address, which is opened with ACTION_VIEW. Any
        // exception, such as ActivityNotFoundException when no app can handle the address, is
        // swallowed.
        try {
            var youtubeUrl = ""

            if (model.name == DeviceCategory.ALO_REMOTE_SWITCH.category)
                youtubeUrl = "https://help.example/how-tos/pdf/remote-switch.pdf"
            else if (model.name == DeviceCategory.ALO_SMOKE_DETECTOR.category)
                youtubeUrl = "https://help.example/how-tos/pdf/smoke-detector.pdf"
            else if (model.name == DeviceCategory.ALO_GAS_DETECTOR.category)
                youtubeUrl = "https://help.example/how-tos/pdf/gas-detector.pdf"
            else if (model.name == DeviceCategory.ALO_REMOTE_SOCKET.category)
                youtubeUrl = "https://help.example/how-tos/pdf/remote-socket.pdf"
            else
                showToastLong(this, getString(R.string.coming_soon))

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(youtubeUrl)
            startActivity(intent)
        }catch (e: Exception){
        }


    }

    override fun onPlayClick(model: PendingOrderListModel) {
        var youtubeUrl = ""

        // Picks a per-category string to pass to YouTubePlayerDialogFragment.
        if (model.name == DeviceCategory.ALO_REMOTE_SWITCH.category)
            youtubeUrl = "L5zK4BYOS7M"
        else if (model.name == DeviceCategory.ALO_SMOKE_DETECTOR.category)
            youtubeUrl = "eDnmT0tZHqc"
        else if (model.name == DeviceCategory.ALO_GAS_DETECTOR.category)
            youtubeUrl = "2Gfl4ywwxVA"
        else if (model.name == DeviceCategory.ALO_REMOTE_SOCKET.category)
            youtubeUrl = "5xZgpYMWlL8"


        val dialogFragment = YouTubePlayerDialogFragment(youtubeUrl)
        dialogFragment.isCancelable = true
        dialogFragment.exitTransition
        val dialog = dialogFragment.dialog
        dialog?.setOnDismissListener {
        }

        // The tag lets the fragment manager look up this dialog later.
        dialogFragment.show(supportFragmentManager, "YouTubePlayerDialogFragment")
    }

    companion object {
        /**
         * Log tag taken from the companion object's class name.
         */
        private val TAG = Companion::class.java.name
    }
}
