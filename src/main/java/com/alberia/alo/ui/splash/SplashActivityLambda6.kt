/*
 * A Runnable that, for classId 0, hands a SplashActivity to its static helper. For any other id,
 * it runs ProfileInstallerInitializerLambda0 with the stored context on a newly built executor.
 */
package com.alberia.alo.ui.splash

import android.content.Context

import androidx.profileinstaller.ProfileInstallerInitializerLambda0

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SplashActivityLambda6(val  context: Context, val classId:Int) :
    Runnable {
    override fun run() {
        when(classId){
            0-> SplashActivity.`$r8$lambda$e8Zd8l4WzpuTBIIT9XjVKhaZ4QU`(context as SplashActivity)
            else->{
                // With zero core threads and a zero keep-alive, the single worker thread ends once
                // the queue is empty. Each run builds a fresh executor.
                ThreadPoolExecutor(
                    0,  /* corePoolSize */
                    1,  /* maxPoolSize */
                    0L,  /* keepAliveTime */
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue()
                )
                    .execute(ProfileInstallerInitializerLambda0(context, 0))
            }
        }

    }
}
