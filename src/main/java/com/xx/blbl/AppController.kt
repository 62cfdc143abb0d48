package com.xx.blbl

import app.koin.KoinHolder
import base.BaseApplication
import com.google.gson.internal.p_2
import com.xx.blbl.network.NetworkManager
import delegate.ValueDelegate
import di.AppModule
import state.UserState
import di.VideoPresenter
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * Application entry point that publishes itself through instance and starts the one Koin container
 * before any definition is resolved.
 */
class AppController : BaseApplication() {
    companion object AppContextHolder {
        var instance: AppController by ValueDelegate()
    }

    override fun onCreate() {
        super.onCreate()
        // This is set before Koin starts, so any definition that reads instance during start-up
        // gets this application.
        AppContextHolder.instance = this
        val startKoinLambda = StartKoinLambda(this, listOf(AppModule.module, VideoPresenter.module))
        // Only one Koin application may be started globally
        synchronized(KoinHolder.lock) {
            val koinApplication = org.koin.core.b_2()
            // The null check and the assignment share one lock, so two concurrent starts cannot
            // both see null. Any second start throws.
            if (KoinHolder.koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            KoinHolder.koin = koinApplication.a
            startKoinLambda.invoke(koinApplication)
            koinApplication.a.a()
        }
        //手动启动依赖注入实例
        val userState: UserState = p_2.p(this).a(null, UserState::class, null)
        val networkManager: NetworkManager = p_2.p(this).a(null, NetworkManager::class, null)
    }
}
