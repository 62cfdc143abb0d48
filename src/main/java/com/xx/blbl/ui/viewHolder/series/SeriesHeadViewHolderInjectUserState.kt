package com.xx.blbl.ui.viewHolder.series

import org.koin.core.component.KoinComponent
import state.UserState

class SeriesHeadViewHolderInjectUserState(
    private val component: KoinComponent,
    private val qualifier: fc.a?,
    private val parameters: va.a?,
) : Function0<UserState> {
    /**
     * Each invocation looks up UserState from the component's Koin with the stored qualifier.
     */
    override fun invoke(): UserState {
        return component.getKoin().a.b.a(parameters, UserState::class, qualifier)
    }
}
