/*
 * Lists notifications in a vertical RecyclerView and opens a details bottom sheet for the one
 * tapped. onCreate inflates the layout, wires the views and adapter, then fills the list with two
 * fixed engine events, and the adapter calls back into onSelectClick on a selection. A floating
 * button opens the notification settings screen.
 */
package com.alberia.alo.ui.notification

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ActivityNotificationListBinding
import com.alberia.alo.model.notification_model.NotificationResponseModel
import com.alberia.alo.util.SharedPreferenceUtil
import java.util.ArrayList

class NotificationListActivity : AppCompatActivity(), NotificationListAdapter.OnSelectClickListener {
    private val deviceList: ArrayList<NotificationResponseModel> = ArrayList()
    private lateinit var adapter: NotificationListAdapter
    private lateinit var binding: ActivityNotificationListBinding
    private lateinit var prefs: SharedPreferences

    private fun initViews() {
        with(binding) {
            btnBack.setOnClickListener { finish() }

            notificationListView.layoutManager =
                LinearLayoutManager(this@NotificationListActivity, RecyclerView.VERTICAL, false)
            // The activity itself is the adapter's selection listener, which is why it implements
            // OnSelectClickListener.
            adapter = NotificationListAdapter(this@NotificationListActivity)
            notificationListView.adapter = adapter

            fabNotSettings.setOnClickListener {
                startActivity(Intent(this@NotificationListActivity, NotificationSettingsActivity::class.java))
            }
        }
    }

    private fun populateNotificationData() {
        // Clearing first keeps the list from growing if this runs again.
        deviceList.clear()

        deviceList.add(
            NotificationResponseModel(1, "88888", "VEHICLE TRACKER", "Car 1", "General",
                "Engine Started", "Car 1 engine started at Bashudhara R/A", "2023-06-21 10:10:45.444", 1, 1)
        )

        deviceList.add(
            NotificationResponseModel(1, "88888", "VEHICLE TRACKER", "Car 1", "General",
                "Engine Stopped", "Car 1 engine stopped at Bashudhara R/A", "2023-06-21 11:20:45.444", 1, 0)
        )

        // Needs adapter, so initViews must run before this; otherwise the lateinit adapter throws
        // UninitializedPropertyAccessException.
        adapter.setDataAndNotify(deviceList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationListBinding.inflate(layoutInflater)

        // Throws right here if the helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)

        initViews()
        populateNotificationData()
    }

    override fun onSelectClick(notificationResponseModel: NotificationResponseModel) {
        // The tapped item's model reaches the dialog only through its arguments, which the dialog
        // reads back when it builds its views.
        val dialog = NotificationDetailsDialog(notificationResponseModel).apply {
            isCancelable = false
        }
        dialog.show(supportFragmentManager, "speedLimit")
    }
}
