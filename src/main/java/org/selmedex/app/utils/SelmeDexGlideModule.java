package org.selmedex.app.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.DataUrlLoader$StreamFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient$Builder;

import org.selmedex.app.utils.api.PixelfedAPI$Companion;
import org.selmedex.app.utils.api.PixelfedAPI$Companion$$ExternalSyntheticLambda0;

/**
 * Glide module that loads images through an OkHttp client limited to modern TLS and carrying the
 * Pixelfed API header interceptor.
 */
public final class SelmeDexGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

        OkHttpClient$Builder mOkHttpClient = new OkHttpClient().newBuilder();

        // Restrict the connection spec to modern TLS
        mOkHttpClient.connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));

        // Use the same header interceptor as the Pixelfed API
        PixelfedAPI$Companion$$ExternalSyntheticLambda0 headerInterceptor = PixelfedAPI$Companion.headerInterceptor;
        // As a network interceptor, it runs on every request actually sent over the network,
        // including each redirect hop.
        mOkHttpClient.networkInterceptors.add(headerInterceptor);

        OkHttpClient client = new OkHttpClient(mOkHttpClient);

        // replace, unlike append, drops the loaders Glide had already registered for the same
        // model and data types.
        registry.replace(new DataUrlLoader$StreamFactory(client));
    }
}
