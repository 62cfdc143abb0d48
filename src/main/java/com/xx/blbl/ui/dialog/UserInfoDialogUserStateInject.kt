package com.xx.blbl.ui.dialog

import kotlin.jvm.internal.Lambda

/**
 * Same lookup as the NetworkManager variants, but for UserState.
 */
class UserInfoDialogUserStateInject(private val thisInject: org.koin.core.component.KoinComponent, private val qualifier: fc.a, private val parameters: va.a) : va.a, Lambda<Any?>(0) {
    override fun invoke() = thisInject.getKoin().get(state.UserState::class, qualifier, parameters)
}
