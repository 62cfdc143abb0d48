/*
 * Performs the start-up declarations for a fresh KoinApplication handed in by AppController. It
 * registers the controller as the Application, also bound to Context, and then loads the caller's
 * module list. When the logger is at INFO, the load is timed and the registry size is reported;
 * otherwise the same load runs untimed. It extends Lambda and the one-argument function type so it
 * can be called as a function with the application.
 */
package com.xx.blbl

import android.app.Application
import android.content.Context
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.logger.Level
import kotlin.jvm.internal.Lambda

/**
 * Koin start-up declaration: registers the Android context, then loads [myModules].
 */
class StartKoinLambda(private val controller: AppController, private val myModules: List<Module>) :
    Lambda<Any>(1), (Any?) -> Any {
    /**
     * p1 must be the KoinApplication being started. Any other type fails the cast with
     * ClassCastException.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(p1: Any?): Any {
        val koinApplication: KoinApplication = p1 as KoinApplication
        val koinApp = koinApplication.koin
        if (koinApp.logger.isAt(Level.INFO)) {
            koinApp.logger.log(Level.INFO, "[init] declare Android Context")
        }
        koinApp.loadModules(
            listOf(module { single<Application> { controller } bind Context::class }),
            true,
            false
        )
        val allowOverride = true // KoinApplication's default
        if (koinApp.logger.isAt(Level.INFO)) {
            val start = System.nanoTime()
            koinApp.loadModules(
                myModules,
                allowOverride,
                false
            )
            val end = System.nanoTime()
            // Pair(...).second is just the quotient: 2,500,000 ns elapsed gives 2.5 ms.
            val durationInMs = Pair(Unit, (end - start) / 1E06).second
            koinApp.logger.display(
                Level.INFO,
                "Started " + koinApp.instanceRegistry.instances.size + " definitions in " + durationInMs + " ms"
            )
        } else {
            koinApp.loadModules(
                myModules,
                allowOverride,
                false
            )
        }
        return Unit
    }
}
