/*
 * Resolves a UserState from the component's Koin container with the stored qualifier and
 * parameters each time it is invoked.
 */
package com.xx.blbl.util

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import state.UserState

class HandleClickInjectDefault1(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?) : () -> Any? {
  override fun invoke(): Any? = component.getKoin().get(UserState::class, qualifier, parameters)
}
