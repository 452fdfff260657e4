package com.alberia.alo.ui.home

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale

class DashboardFragment : Fragment() {

    private lateinit var binding: FragmentHomeDashboardV5Binding

    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var apiService: FederalApiService
    private lateinit var commonDeviceDao: CommonDeviceDao
    private lateinit var profileDataModel: ProfileDataModel
    private var prefs: SharedPreferences? = null

    private val compositeDisposable = CompositeDisposable()

    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private var startDate: String = ""
    private var endDate: String = ""

    companion object {
        private val TAG = Companion::class.java.name
    }

}
