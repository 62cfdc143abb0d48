/*
 * Returns a state.UserState resolved from the given Koin component's container with the stored
 * qualifier and parameters when invoked.
 */
package com.xx.blbl.ui.dialog


class UserInfoDialogUserStateInject(private val thisInject: org.koin.core.component.KoinComponent, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: org.koin.core.parameter.ParametersDefinition?) : () -> Any? {
    override fun invoke(): Any? = thisInject.getKoin().get(state.UserState::class, qualifier, parameters)
}
