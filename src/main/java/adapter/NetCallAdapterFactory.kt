package adapter

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The service's call adapter factory. Every service method returns a plain retrofit2.Call, which
 * it leaves to Retrofit's built-in adapter: returning null hands the type on.
 */
class NetCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
