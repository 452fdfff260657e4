package com.alberia.alo.ui.home.vm

import androidx.lifecycle.ViewModel

class HomeTrackerFragmentVM : ViewModel() {
    val TAG = this::class.java.name

}
