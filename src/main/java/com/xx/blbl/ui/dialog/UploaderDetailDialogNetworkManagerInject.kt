package com.xx.blbl.ui.dialog

import com.xx.blbl.network.NetworkManager
import kotlin.jvm.internal.Lambda

/**
 * Looks up NetworkManager through the component's Koin instance on each invoke, passing the stored
 * qualifier and parameters.
 */
class UploaderDetailDialogNetworkManagerInject(private val thisInject: org.koin.core.component.KoinComponent, private val qualifier: fc.a, private val parameters: va.a) : va.a, Lambda<Any?>(0) {
    override fun invoke() = thisInject.getKoin().get(NetworkManager::class, qualifier, parameters)
}
