/*
 * Resolves a NetworkManager from the component's Koin container with the stored qualifier and
 * parameters each time it is invoked.
 */
package com.xx.blbl.ui.viewHolder.videoDetail

import com.xx.blbl.network.NetworkManager
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier

class VideoDetailHeadViewHolderInjectDefault1(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: org.koin.core.parameter.ParametersDefinition?) : () -> Any? {
  override fun invoke(): Any? = component.getKoin().get(NetworkManager::class, qualifier, parameters)
}
