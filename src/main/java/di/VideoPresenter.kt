package di

import org.koin.dsl.module

/**
 * The player's module. The player builds its presenter itself (VideoPlayerPresenter(fragment)),
 * so nothing is declared here.
 */
object VideoPresenter {
    val module = module { }
}
