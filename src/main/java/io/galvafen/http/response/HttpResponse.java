package io.galvafen.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's envelope: {"status", "code", "message", "data"}; status "success" marks a good reply.
 */
public class HttpResponse<T> {
    @SerializedName("status")
    String status;
    @SerializedName("code")
    int code;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    T data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
