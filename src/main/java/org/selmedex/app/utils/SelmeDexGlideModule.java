/*
 * Makes Glide fetch URL images through an OkHttp client limited to modern TLS and sending the same
 * headers as the Pixelfed API client, in place of Glide's default URL loader.
 */
package org.selmedex.app.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import java.util.Collections;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import okhttp3.Interceptor;

import org.selmedex.app.utils.api.PixelfedAPI;

@GlideModule
public final class SelmeDexGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

        // Restrict the connection spec to modern TLS
        clientBuilder.connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS));

        // Use the same header interceptor as the Pixelfed API
        Interceptor headerInterceptor = PixelfedAPI.Companion.getHeaderInterceptor();
        // As a network interceptor it runs for every network request, including each redirect, but
        // not for responses served from cache.
        clientBuilder.networkInterceptors().add(headerInterceptor);

        OkHttpClient client = clientBuilder.build();

        // replace, unlike append, drops the existing GlideUrl-to-InputStream loaders, so every
        // image URL goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
