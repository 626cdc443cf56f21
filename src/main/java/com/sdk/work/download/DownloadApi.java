/*
 * Retrofit service whose one GET fetches the raw response body from a full URL given per call.
 */
package com.sdk.work.download;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadApi {

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
