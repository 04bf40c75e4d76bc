// Stand-in for OkGo 3.x Response: the converted body, or the error, of one request.
package com.lzy.okgo.model;

public final class Response<T> {

    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        response.rawResponse = rawResponse;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    @Override
    public String toString() {
        return "Response{body=" + body + ", exception=" + throwable
                + ", code=" + (rawResponse == null ? -1 : rawResponse.code()) + "}";
    }
}
