package com.xx.blbl.ui.dialog

import com.xx.blbl.network.NetworkManager

/**
 * Returns a NetworkManager looked up through the given Koin component's container with the stored
 * qualifier and parameters each time it is invoked.
 */
class SignInDialogNetworkManagerInject(private val thisInject: org.koin.core.component.KoinComponent, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : () -> Any? {
    override fun invoke(): Any? = thisInject.getKoin().get(NetworkManager::class, qualifier, parameters)
}
