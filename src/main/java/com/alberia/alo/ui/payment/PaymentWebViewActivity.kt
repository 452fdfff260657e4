/*
 * Hosts a payment page in an embedded WebView, loaded from a URL passed in the launching intent,
 * and closes the screen through a dialog once the page reaches a result address. onCreate inflates
 * the layout, reads the URL, and then initView wires back handling and the WebView client before
 * loading. The inner client compares each started or finished URL with fixed result addresses and
 * calls showSuccess or showFailed, whose OK buttons call finish. Both the system back action and
 * the on-screen back button open a confirmation dialog instead of leaving directly.
 */
package com.alberia.alo.ui.payment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityPaymentWebviewBinding

class PaymentWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPaymentWebviewBinding
    /**
     * parseIntentData sets this before initView loads it, so the empty default is never loaded.
     */
    private var webUrl: String = ""
    lateinit var backPressedCallback: OnBackPressedCallback

    companion object {
        private val TAG = this::class.java.name
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        // Keeps every navigation inside this WebView
        private fun loadNewUrl(view: WebView?, url: String): Boolean {
            view?.loadUrl(url)
            return true
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Log.i(TAG, "onPageStarted() url: $url")

            // Matches the bare success page, or that page with a status query, e.g.
            // "...success.html?status=success" passes through startsWith plus contains.
            if (url == "https://payments.example/resources/success.html" || (url.startsWith("https://payments.example/resources/success.html") && url.contains(
                    "status=succes"
                ))
            ) {
                showSuccess()
            } else if (url == "https://payments.example/resources/error.hstml" || (url.startsWith("https://payments.example/resources/success.html") && (url.contains(
                    "status=fail"
                ) || url.contains("status=cancel")))
            ) {
                showFailed()
            }

            // Shown on every page start and hidden again in onPageFinished.
            binding.pbRecharge.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding.pbRecharge.visibility = View.GONE

            // Only exact URLs match here, so addresses with a query string are handled in
            // onPageStarted alone.
            if (url == "https://payments.example/resources/success.html") {
                showSuccess()
            } else if (url == "https://payments.example/resources/error.html") {
                showFailed()
            }

            Log.w(TAG, "onPageFinished() url: $url")

            super.onPageFinished(view, url)
        }

        /**
         * This overload is used from API 24; the deprecated one below covers older devices, and
         * both delegate to loadNewUrl.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            return loadNewUrl(view, url)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return loadNewUrl(view, url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Enabled from the start, so system back is intercepted for as long as the callback is
        // registered.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBackPressAlert()
            }
        }

        // Passing the Activity as LifecycleOwner removes the callback automatically when the
        // Activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, backPressedCallback)
        binding.backButton.setOnClickListener {
            showBackPressAlert()
        }

        val webViewClient = WebViewClient()
        binding.wvRecharge.webViewClient = webViewClient
        // Clearing before the first load means earlier pages are neither served from cache nor
        // reachable through the WebView's back list.
        binding.wvRecharge.clearCache(true)
        binding.wvRecharge.clearHistory()
        binding.wvRecharge.settings.javaScriptEnabled = true
        binding.wvRecharge.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvRecharge.loadUrl(webUrl)
    }

    private fun parseIntentData() {
        // The !! throws if the Activity is launched without a "URL" extra, so callers must always
        // supply it.
        webUrl = intent.getStringExtra("URL")!!
    }

    private fun showBackPressAlert() {
        // The negative button's empty handler only dismisses the dialog, and setCancelable(false)
        // forces the user to pick one of the two buttons.
        AlertDialog.Builder(this).setTitle("Do not press back")
            .setMessage(getString(R.string.text_recharge_back_press_warning))
            .setNegativeButton(getString(R.string.text_remain)) { _, _ -> }
            .setPositiveButton(getString(R.string.text_force_return)) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun showFailed() {
        // Not cancelable, so the user must press OK, which closes the payment screen.
        AlertDialog.Builder(this).setTitle("Failed")
            .setMessage("Transaction is failed. Please check your internet connection and given input.")
            .setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun showSuccess() {
        AlertDialog.Builder(this).setTitle("Success")
            .setMessage(getString(R.string.text_payment_successful))
            .setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before initView, because initView loads webUrl.
        parseIntentData()
        initView()
    }
}
