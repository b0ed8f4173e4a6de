/*
 * Builds the shared Retrofit instance that the repository modules turn into storage clients, aimed
 * at the URL in the API helper's protected header.
 */
package ch.galvonix.insta.di.module.retrofit

import ch.galvonix.insta.data.network.ApiHelper

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This Module handles injecting the Retrofit instance
 */
class RetrofitModule {

    @Singleton
    internal fun getRetrofitInstance(apiHelper: ApiHelper): Retrofit {
        // Retrofit rejects base URLs that do not end in '/', hence the suffix; calls adapt to
        // RxJava 2 types and bodies are parsed with Gson.
        val retrofit = Retrofit.Builder()
                .baseUrl(apiHelper.apiHeader.protectedApiHeader.url + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        return retrofit
    }
}
