package di

import com.xx.blbl.network.NetworkManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import state.UserState

/**
 * The app's singles: the API client and the user/settings/cache state.
 */
object AppModule {
    val module = module {
        single { NetworkManager() }
        single { UserState(androidContext()) }
    }
}
