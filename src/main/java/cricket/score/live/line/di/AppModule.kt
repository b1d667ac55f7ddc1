/*
 * Supplies app-wide singletons: a Retrofit client built on a configured OkHttpClient, and an
 * AppStorage for the Application. Being @Singleton, every activity subcomponent that requests them
 * shares one instance.
 */
package cricket.score.live.line.di

import android.app.Application
import cricket.score.live.line.BuildConfig
import cricket.score.live.line.utils.Constants
import cricket.score.live.line.utils.storage.AppStorage
import dagger.Module
import dagger.Provides
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideRetrofitNewsInstance(): Retrofit {

        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        // A stall of more than 35 seconds while connecting, reading or writing fails the call.
        okHttpClientBuilder.connectTimeout(35L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(35L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(35L, TimeUnit.SECONDS)

        val logging = HttpLoggingInterceptor()
        // Debug builds log full request and response bodies; release builds log nothing.
        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Modern TLS 1.2 first, then compatible TLS and plain HTTP as fallbacks
        val specs: MutableList<ConnectionSpec> = ArrayList()
        // This spec is limited to TLS 1.2, so if the handshake fails under it OkHttp retries with
        // the next spec listed.
        specs.add(
            ConnectionSpec
                .Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()
        )
        specs.add(ConnectionSpec.COMPATIBLE_TLS)
        specs.add(ConnectionSpec.CLEARTEXT)

        okHttpClientBuilder.addInterceptor(logging)
        okHttpClientBuilder.connectionSpecs(specs)
        val client = okHttpClientBuilder.build()

        // Retrofit rejects a base URL whose path lacks a trailing slash. The RxJava 2 adapter lets
        // API methods return RxJava types, and Gson converts the bodies.
        return Retrofit.Builder()
            .baseUrl(Constants.CHAT_SOCKET.BASE_URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }


    @Singleton
    @Provides
    @Named("storage")
    fun provideAppStorage(application: Application) = AppStorage(application)

}
