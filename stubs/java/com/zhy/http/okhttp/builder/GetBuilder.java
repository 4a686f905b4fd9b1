// Stand-in for zhy's okhttputils GetBuilder: a GET whose parameters go into the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public GetBuilder() {
    }

    @Override
    public RequestCall build() {
        HttpUrl base = HttpUrl.get(url);
        HttpUrl.Builder ub = base.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) ub.addQueryParameter(e.getKey(), e.getValue());
        }
        return new RequestCall(requestBuilder(ub.build().toString()).get().build(), id);
    }
}
