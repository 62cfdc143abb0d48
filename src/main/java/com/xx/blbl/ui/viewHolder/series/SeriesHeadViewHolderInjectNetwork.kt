package com.xx.blbl.ui.viewHolder.series

import com.xx.blbl.network.NetworkManager
import org.koin.core.component.KoinComponent

class SeriesHeadViewHolderInjectNetwork(
    private val component: KoinComponent,
    private val qualifier: fc.a?,
    private val parameters: va.a?,
) : Function0<NetworkManager> {
    /**
     * Each invocation looks up NetworkManager from the component's Koin with the stored qualifier.
     */
    override fun invoke(): NetworkManager {
        return component.getKoin().a.b.a(parameters, NetworkManager::class, qualifier)
    }
}
