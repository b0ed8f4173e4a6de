/*
 * Provides the singleton Retrofit that the storage providers use to generate their network
 * clients.
 */
package ch.galvonix.insta.app.di.module.retrofit

import ch.galvonix.insta.app.data.network.ApiHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provide the creation of the retrofit instance used for networking
 */
@Module
class RetrofitModule {

    @Provides
    @Singleton
    internal fun getRetrofitInstance(apiHelper: ApiHelper): Retrofit {
        // The URL is read from ApiHelper only once, when the singleton is first built. A slash is
        // appended because Retrofit needs a base URL that ends in one, so host/api becomes
        // host/api/.
        val retrofit = Retrofit.Builder()
            .baseUrl(apiHelper.getApiHeader().protectedApiHeader.url + "/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit
    }


}
