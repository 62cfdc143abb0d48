/*
 * Each call looks up the NetworkManager binding afresh from the Koin container of the given
 * component, passing along the optional qualifier and parameters.
 */
package com.xx.blbl.ui.fragment.presenter

import com.xx.blbl.network.NetworkManager

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NetworkManagerProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        val component = thisInject
        return component.getKoin().get<Any?>(NetworkManager::class, qualifier, parameters)
    }
}
