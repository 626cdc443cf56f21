package com.sdk.work.download;

import i.a.b0.b.o_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadApi {

    @GET
    o_2<ResponseBody> downloadFile(@Url String url);
}
