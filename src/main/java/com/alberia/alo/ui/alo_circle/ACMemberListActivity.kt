/*
 * Shows the member list of a circle: each time the screen resumes or the user pulls to refresh, it
 * requests members through ACCalibrationVM.getAloCircleMemberList and fills ACMemberListAdapter
 * with the result. The request runs off the main thread and delivers on the main thread, driving
 * the swipe-refresh spinner from subscription to termination. Successful responses and mapped
 * error messages both go through handleApiResponse, which picks between the list with a member
 * count, an empty placeholder, or a toast. onCreate must run initDependency and initView before
 * onResume fires the first request, because it uses the lateinit apiService, prefs, adapter and
 * binding.
 */
package com.alberia.alo.ui.alo_circle

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloCircleMemberListBinding
import com.alberia.alo.model.alo_circle.members.MemberListDataItemModel
import com.alberia.alo.model.alo_circle.members.MemberListResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList

class ACMemberListActivity : AppCompatActivity(), ACMemberListAdapter.OnSelectClickListener {

    companion object {
        private val TAG = this::class.java.name
    }

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivityAloCircleMemberListBinding
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var adapter: ACMemberListAdapter
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloCircleMemberListBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.rootView)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Reloads the list each time the screen returns to the foreground, including the first display
     * right after onCreate.
     */
    override fun onResume() {
        getAloCircleMemberList()
        super.onResume()
    }

    override fun onSelectClick(model: MemberListDataItemModel) {
        val intent = Intent(this, AloCircleMemberDetailsActivity::class.java)
        // The id is sent as a String under the key ID, so the receiving screen has to read it with
        // getStringExtra.
        intent.putExtra("ID", model.id.toString())
        startActivity(intent)
    }

    private fun getAloCircleMemberList() {
        compositeDisposable.add(
            ACCalibrationVM.getAloCircleMemberList(apiService, prefs)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The spinner stays on from subscription until doAfterTerminate clears it, on
                    // success and on error alike.
                    binding.srList.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srList.isRefreshing = false
                }
                .subscribe({ response ->
                    handleApiResponse(response)
                }, { error ->
                    error.printStackTrace()
                    // The placeholder is shown first, then the mapped message goes through
                    // handleApiResponse, whose String branch only toasts it; an
                    // UnknownHostException, for example, toasts the data-connection message.
                    showNoDataView(true)
                    when (error) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }
    @SuppressLint("SetTextI18n")
    private fun handleApiResponse(response: Any?) {
        Log.w(FuelLogListActivity.TAG, "handleResponse() response: $response")

        try {
            // A response of any other type matches no branch and changes nothing on screen.
            when (response) {
                is MemberListResponseModel -> {
                    // resultCode 0 with members fills the list; resultCode 0 with null or empty
                    // data shows the placeholder; any other code toasts resultDesc and shows the
                    // placeholder.
                    if (response.responseHeader.resultCode == 0L && !response.data.isNullOrEmpty()) {
                        // The adapter gets its own ArrayList copy, and then the whole list is
                        // redrawn.
                        adapter.dataList = ArrayList(response.data)
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)
                        // Must come after showNoDataView(false), which hides the count label; in
                        // the reverse order the label would stay hidden.
                        binding.tvMemberCount.visibility = View.VISIBLE
                        // With 3 members the label reads 3/10 Members.
                        binding.tvMemberCount.text = "${response.data.size}/10 Members"
                    } else if (response.responseHeader.resultCode == 0L && response.data.isNullOrEmpty()) {
                        showNoDataView(true)
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }

                }

                is String -> {
                    showToastLong(this, response)
                }
            }

        } catch (e: Exception) {
            // An exception while updating the views falls back to the generic error toast instead
            // of propagating.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * apiService and prefs must be set here before getAloCircleMemberList can run.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        adapter = ACMemberListAdapter(this)
        binding.rvList.adapter = adapter

        val colorList = intArrayOf(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)

        binding.srList.setColorSchemeResources(*colorList)
        binding.srList.setOnRefreshListener {
            // Turns off the built-in spinner right away; doOnSubscribe switches it back on when
            // the new request starts.
            binding.srList.isRefreshing = false
            getAloCircleMemberList()
        }
    }

    /**
     * true shows the placeholder and hides the list but leaves the count label as it is; false
     * does the reverse and also hides the count label, which the caller shows again when it has a
     * count.
     */
    private fun showNoDataView(status: Boolean) {
        if (status) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.tvMemberCount.visibility = View.GONE
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

}
