/*
 * Adapts an RxJava Consumer to one of five static handlers owned by different screens, chosen by a
 * fixed classId. Each value it receives is passed on unchanged, together with the stored activity
 * cast to that handler's screen type.
 */
package com.alberia.alo.ui.splash

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity

import io.reactivex.functions.Consumer

/**
 * classId must match the concrete type of activity. For example, a SplashActivity paired with
 * classId 1 fails with ClassCastException when accept runs.
 */
class SplashActivityLambda3(val activity: AppCompatActivity, val classId:Int) :
    Consumer<Any?> {
    override fun accept(value: Any?) {
        // Ids 0 to 3 pick their named case; any other value, such as 4, 7 or -1, reaches the
        // MqttDeviceDetailsActivity branch.
        when(classId){
            0->SplashActivity.`$r8$lambda$nbLjJGpM33EJlcPxQzopv1BYiq0`(
                activity as SplashActivity,
                value
            )
            1->AloCircleMemberDetailsActivity.`$r8$lambda$BQNpKXLC8pD3n9DGtyIaihljz4c`(
                activity as AloCircleMemberDetailsActivity,
                value
            )
            2->EmployeeLocationHistoryActivity.`$r8$lambda$PK7IXUmtEBTp1daoYsV3EytaCak`(
                activity as EmployeeLocationHistoryActivity,
                value
            )
            3->MqttAllDeviceListActivity.`$r8$lambda$bUSeJJglY15egKD_WRQfCcKzrt0`(
                activity as MqttAllDeviceListActivity,
                value
            )
            else->MqttDeviceDetailsActivity.`$r8$lambda$Dqf92CTKpI_aH_a_PKTfdHZGm5k`(
                activity as MqttDeviceDetailsActivity,
                value
            )
        }
    }
}
