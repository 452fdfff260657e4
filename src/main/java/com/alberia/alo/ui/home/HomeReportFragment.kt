/*
 * Inflates the report home layout, whose root must be a LinearLayoutCompat, and keeps a binding
 * built around that root.
 */
package com.alberia.alo.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeReportBinding

class HomeReportFragment:Fragment() {
    /**
     * This is set in onCreateView and stays nullable because it can only be built once the view
     * exists.
     */
    private var binding:FragmentHomeReportBinding?=null
    override fun onCreateView(inflater:LayoutInflater, viewGroup:ViewGroup?, bundle: Bundle?) : View {
        // The elvis throws a NullPointerException naming rootView if inflation yields null.
        val inflate=inflater.inflate(R.layout.fragment_home_report, viewGroup, false)?:throw NullPointerException("rootView")
        val linearLayoutCompat=inflate as LinearLayoutCompat
        binding=FragmentHomeReportBinding(linearLayoutCompat)
        return linearLayoutCompat
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
