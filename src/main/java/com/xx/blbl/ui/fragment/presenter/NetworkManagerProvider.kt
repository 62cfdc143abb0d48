package com.xx.blbl.ui.fragment.presenter

import com.xx.blbl.network.NetworkManager

import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent

class NetworkManagerProvider(
    private val thisInject: KoinComponent,
    private val qualifier: fc.a,
    private val parameters: va.a
) : Lambda<Any?>(0), va.a {
    override fun invoke(): Any? {
        val component = thisInject
        // Each call resolves a NetworkManager from this component's Koin with the given qualifier
        // and parameters.
        return component.getKoin().a.b.a(parameters, NetworkManager::class, qualifier)
    }
}
