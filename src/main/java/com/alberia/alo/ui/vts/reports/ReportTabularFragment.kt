package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.alo.R
import com.alberia.alo.databinding.PlaceHolderEmptyViewBinding
import com.alberia.alo.model.common.ResponseHeader
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The table tab of a report (the sibling of its graph tab): asks the report's endpoint for the vehicles and
 * dates of the screen that holds it and lists the rows it answers, or the empty view when there are none.
 */
abstract class ReportTabularFragment : Fragment() {
    private val compositeDisposable = CompositeDisposable()
    protected lateinit var prefs: SharedPreferences
    protected lateinit var apiService: FederalApiService
    private lateinit var srList: SwipeRefreshLayout
    private lateinit var rvList: RecyclerView
    private lateinit var emptyView: PlaceHolderEmptyViewBinding

    protected val userToken: String get() = getUserToken(prefs)

    /** Sets the tab up on its views; a pull on the list asks for the report again through [refresh]. */
    protected fun initView(
        root: View, srList: SwipeRefreshLayout, rvList: RecyclerView, emptyView: PlaceHolderEmptyViewBinding,
        adapter: RecyclerView.Adapter<*>, refresh: () -> Unit
    ): View {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        this.srList = srList
        this.rvList = rvList
        this.emptyView = emptyView
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter
        srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        srList.setOnRefreshListener {
            srList.isRefreshing = false
            refresh()
        }
        return root
    }

    /**
     * Sends [request] and shows its answer: [rows] takes the header and rows of the report's response and hands
     * the rows to the list's adapter (null for any other answer).
     */
    protected fun loadReport(request: Single<out Response<*>>, tag: String, rows: (Any) -> Pair<ResponseHeader, List<*>>?) =
        showReport(request.map { VTSReportVM.bodyOrError(it, tag) }, tag, rows)

    /** Shows the answer of a request already mapped to its response or an error text, as [loadReport] does. */
    protected fun showReport(request: Single<Any>, tag: String, rows: (Any) -> Pair<ResponseHeader, List<*>>?) {
        val disposable = request
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { srList.isRefreshing = true }
            .doAfterTerminate { srList.isRefreshing = false }
            .subscribe({ handleApiResponse(it, tag, rows) }, { e ->
                e.printStackTrace()
                showNoDataView(true)
                handleApiResponse(
                    when (e) {
                        is UnknownHostException -> getString(R.string.data_connection_error)
                        is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
                        else -> getString(R.string.error_occured_please_try_later)
                    }, tag, rows
                )
            })
        compositeDisposable.add(disposable)
    }

    private fun handleApiResponse(response: Any, tag: String, rows: (Any) -> Pair<ResponseHeader, List<*>>?) {
        logWarn("handleResponse() response: $response", tag)
        if (response is String) {
            showToastLong(requireContext(), response)
            return
        }
        val (header, data) = rows(response) ?: return
        if (header.resultCode != 0L) showToastLong(requireContext(), header.resultDesc)
        rvList.adapter?.notifyDataSetChanged()
        showNoDataView(header.resultCode != 0L || data.isEmpty())
    }

    private fun showNoDataView(show: Boolean) {
        emptyView.cardPlaceholder.visibility = if (show) View.VISIBLE else View.GONE
        rvList.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
