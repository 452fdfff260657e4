/*
 * Inflates a static gas-sniffer home layout and holds its view binding only between onCreateView
 * and onDestroyView.
 */
package com.alberia.alo.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeGasSnifferBinding

class HomeGasSnifferFragment:Fragment() {
    private var binding:FragmentHomeGasSnifferBinding?=null
    override fun onCreateView(inflater:LayoutInflater, viewGroup:ViewGroup?, bundle:Bundle?):View {
        val inflate = inflater.inflate(R.layout.fragment_home_gas_sniffer, viewGroup, false)
        // Inflation returns a platform type, so a null root fails here with an exception naming
        // rootView before the ConstraintLayout cast.
        if (inflate == null) throw NullPointerException("rootView")
        val constraintLayout = inflate as ConstraintLayout
        binding=FragmentHomeGasSnifferBinding(constraintLayout)
        return constraintLayout
    }
    override fun onDestroyView() {
        // Clearing the binding before super drops the reference to the destroyed view hierarchy.
        binding=null
        super.onDestroyView()
    }
    companion object {
        private const val ARG_PROFILE_NAME="profile_name"
        private val TAG=Companion::class.java.name
    }
}
