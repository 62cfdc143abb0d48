/*
 * Each invoke fetches a NetworkManager from the component's Koin container, forwarding the
 * optional qualifier and parameters, so the lookup waits until the callable runs.
 */
package com.xx.blbl.ui.viewHolder.series

import com.xx.blbl.network.NetworkManager
import org.koin.core.component.KoinComponent

class SeriesHeadViewHolderInjectNetwork(
    private val component: KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : Function0<NetworkManager> {
    override fun invoke(): NetworkManager {
        return component.getKoin().get(NetworkManager::class, qualifier, parameters)
    }
}
