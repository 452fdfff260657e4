package com.alberia.alo.ui.login

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

}
