/*
 * Passes RxJava Consumer values to a fragment's static handleAccept. It picks WFMHomeFragment when
 * id is 0 and ConfigurationFragmentSwitch for any other id.
 */
package com.alberia.alo.ui.b2b_features.home.fragment

import androidx.fragment.app.Fragment
import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import io.reactivex.functions.Consumer

class WFMHomeFragmentLambda2(
  val `receiver`: Fragment,
  val id: Int,
) : Consumer<Any?> {
  override fun accept(value: Any?) {
    when (id) {
      0 -> WFMHomeFragment.handleAccept(receiver as WFMHomeFragment, value)
      else -> ConfigurationFragmentSwitch.handleAccept(receiver as ConfigurationFragmentSwitch,
          value)
    }
  }
}
