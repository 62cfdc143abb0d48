/*
 * Boots the app's dependency container when Android creates the application. The application first
 * stores itself in a static holder. It then starts exactly one global Koin application under a
 * shared lock, with StartKoinLambda loading the Android context and the app's modules. Finally it
 * resolves two services straight away. Every companion accessor returns that stored instance and
 * works only after onCreate has run.
 */
package com.xx.blbl

import android.app.Application
import app.koin.KoinHolder
import com.xx.blbl.network.NetworkManager
import kotlin.properties.Delegates
import di.AppModule
import state.UserState
import di.VideoPresenter
import org.koin.android.ext.android.get
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException

class AppController : Application() {
    companion object {
        @get:JvmName("instance")
        var instance: AppController by Delegates.notNull()
        // Callers name the application in these ways too.
        @JvmField val companion = this
        @JvmStatic fun getInstance(): AppController = instance
        @JvmStatic fun getAppContext(): AppController = instance
        fun getContext(): AppController = instance
        fun appContext(): AppController = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        val startKoinLambda = StartKoinLambda(this, listOf(AppModule.module, VideoPresenter.module))
        // Only one Koin application may be started globally
        synchronized(KoinHolder.lock) {
            val koinApplication = KoinApplication.init()
            // KoinHolder.koin is set under the lock before modules load, so a second start on any
            // thread fails this check.
            if (KoinHolder.koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            KoinHolder.koin = koinApplication.koin
            startKoinLambda.invoke(koinApplication)
            GlobalContext.startKoin(koinApplication)
        }
        //手动启动依赖注入实例
        val userState: UserState = get()
        val networkManager: NetworkManager = get()
    }
}
