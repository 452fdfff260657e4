package com.alberia.alo.ui.vts.driver

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.databinding.ActivityQrCodeScanningBinding

/**
 * Reads a driver's QR code and hands its text back to the screen that opened it (under [QR_RESULT]).
 * The camera is a device: here no camera feeds frames; whatever reads a code hands it to [barcodeAnalyzer].
 */
class DriverScanActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQrCodeScanningBinding
    val barcodeAnalyzer = BarcodeAnalyzer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrCodeScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
    }

    inner class BarcodeAnalyzer {
        fun analyze(barcodes: List<String>) {
            val qrText = barcodes.firstOrNull { it.isNotEmpty() } ?: return
            setResult(RESULT_OK, Intent().putExtra(QR_RESULT, qrText))
            finish()
        }
    }

    companion object {
        const val QR_RESULT = "qr_result"
    }
}
