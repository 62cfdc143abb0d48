/*
 * Zero-argument function object that looks up UserState from the given component's Koin container
 * on every invoke, passing the stored qualifier and parameters.
 */
package com.xx.blbl.ui.adapter

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import state.UserState

class BaseVideoListAdapterInjectLambda(private val thisInject: KoinComponent, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> UserState {
    override fun invoke(): UserState =
        thisInject.getKoin().get(UserState::class, qualifier, parameters)
}
