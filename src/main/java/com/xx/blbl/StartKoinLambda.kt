package com.xx.blbl

import definitions.ModuleDefinition
import dsl.DeclarationDsl
import logging.KoinLogger
import org.koin.core.logger.Level
import kotlin.jvm.internal.Lambda

/**
 * Koin start-up declaration: registers the Android context, then loads [myModules].
 */
class StartKoinLambda(private val controller: AppController, private val myModules: List<ModuleDefinition>) :
    Lambda<Any>(1), (Any?) -> Any {
    /**
     * p1 must be the org.koin.core.b_2 being started. Any other type fails the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        val koinApplication: org.koin.core.b_2 = p1 as org.koin.core.b_2
        val koinApp = koinApplication.a
        if (koinApp.c.isLoggable(Level.INFO)) {
            koinApp.c.log(Level.INFO, "[init] declare Android Context")
        }
        // The Android context module is loaded before myModules, so their definitions can depend
        // on the context.
        koinApp.b(
            listOf(DeclarationDsl.declareModule(org.koin.android.ext.koin.b_2(controller))),
            true,
            false
        )
        // The user modules take the override flag from the application, not the fixed true used
        // for the context module.
        val allowOverride = koinApplication.b
        if (koinApp.c.isLoggable(Level.INFO)) {
            val start = System.nanoTime()
            koinApp.b(
                myModules,
                allowOverride,
                false
            )
            val end = System.nanoTime()
            // Converts nanoseconds to milliseconds: 2,500,000 ns / 1E06 gives 2.5 ms.
            val durationInMs = Pair(Unit, (end - start) / 1E06).second
            KoinLogger.display(
                Level.INFO,
                "Started " + (koinApp.b.c as Map<*, *>).size + " definitions in " + durationInMs + " ms"
            )
        } else {
            koinApp.b(
                myModules,
                allowOverride,
                false
            )
        }
        return Unit
    }
}
