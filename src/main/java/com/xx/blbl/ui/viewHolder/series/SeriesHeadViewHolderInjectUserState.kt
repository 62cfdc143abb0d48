/*
 * Each invoke fetches the UserState from the component's Koin container, forwarding the optional
 * qualifier and parameters, so the lookup waits until the callable runs.
 */
package com.xx.blbl.ui.viewHolder.series

import org.koin.core.component.KoinComponent
import state.UserState

class SeriesHeadViewHolderInjectUserState(
    private val component: KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : Function0<UserState> {
    override fun invoke(): UserState {
        return component.getKoin().get(UserState::class, qualifier, parameters)
    }
}
