package com.elrevex.dfi.data.remote.api.insta.net;

import android.net.Uri;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Collects URL, query parameters, headers and form fields, then turns them into one OkHttp
 * request. Query parameters and headers keep insertion order and duplicates. Form fields are keyed
 * by name, so adding the same name again overwrites the earlier value.
 */
public class InstaRequestBuilder {
    private String mUrl;
    private ArrayList<InstaNameValuePair> mParams =new ArrayList<InstaNameValuePair>();
    private ArrayList<InstaNameValuePair> mHeaders =new ArrayList<InstaNameValuePair>();
    private HashMap<String,Object> mPosts = new HashMap<>();
    private boolean mDefaultHeaders=true;
    private boolean mSignPost=false;
    public InstaRequestBuilder addDefaultHeadrs(){
        mHeaders.add(new InstaNameValuePair("User-Agent", "Instagram 10.12.0 Android"));
        mHeaders.add(new InstaNameValuePair("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8"));
        return this;
    }
    /**
     * Signed form is "ig_sig_key_version=4&signed_body=<hmac>.<json>". Unsigned fields are joined
     * as "a=1&b=2" in HashMap iteration order, not insertion order.
     */
    private String getPostString(){
        StringBuilder stringBuilder=new StringBuilder();
        if(mSignPost){
            stringBuilder.append("ig_sig_key_version=4&");
            stringBuilder.append("signed_body="+Signatures.getSignedBody(mPosts));
        }else{
           String s = Joiner.on("&").withKeyValueSeparator("=").join(mPosts);
           stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }
    private Headers generateHeaders(){
        // Default headers are appended on every call, after any headers added so far.
        if(mDefaultHeaders)addDefaultHeadrs();
        Headers.Builder headerBuilder=new Headers.Builder();
        for(int i =0; i< mHeaders.size(); i++){
            InstaNameValuePair p= mHeaders.get(i);
            // Each value goes through toString(), so a null value throws here.
            headerBuilder.add(p.getName(),p.getValue().toString());
        }
        return headerBuilder.build();
    }
    private String generateUrl(){
        Uri.Builder urlbuilder= Uri.parse(mUrl).buildUpon();
        for(InstaNameValuePair p : mParams ){
            urlbuilder.appendQueryParameter(p.getName(),p.getValue().toString());
        }
        return urlbuilder.toString();
    }
    public InstaRequestBuilder setUrl(String url){
        this.mUrl=url;
        return this;
    }

    public InstaRequestBuilder addHeader(String name, Object value){
        mHeaders.add(new InstaNameValuePair(name,value));
        return this;
    }
    public InstaRequestBuilder addParam(String name, Object value){
        mParams.add(new InstaNameValuePair(name,value));
        return this;
    }
    public InstaRequestBuilder addPost(String name,Object value){
        mPosts.put(name,value);
        return this;
    }
    /**
     * A body is attached only when at least one form field was added. Otherwise OkHttp builds a
     * GET.
     */
    public Request buildOkHttpRequest(){
        Request.Builder requestBuilder=new Request.Builder();
        requestBuilder.url(generateUrl());
        requestBuilder.headers(generateHeaders());
        if(mPosts !=null && mPosts.size() > 0 ){
            requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8"),getPostString()));
        }
        return requestBuilder.build();
    }

    public InstaRequestBuilder setCookie(String cookie){
        mHeaders.add(new InstaNameValuePair("Cookie", cookie));
        return this;
    }

    /**
     * Takes effect only if set before buildOkHttpRequest.
     */
    public void setSignPost(boolean signPost) {
        mSignPost = signPost;
    }
}
