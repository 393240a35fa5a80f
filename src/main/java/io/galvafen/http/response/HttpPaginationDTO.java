/*
 * Envelope for one page of a response: pagination data, content of type T and extra of type E,
 * mapped by Gson from the keys pagination, content and extra. Any of the three is null when its
 * key is missing.
 */
package io.galvafen.http.response;

import com.google.gson.annotations.SerializedName;

public class HttpPaginationDTO<T, E> {
    @SerializedName("pagination")
    HttpPagination pagination;
    @SerializedName("content")
    T content;
    @SerializedName("extra")
    E extra;

    public T getContent() {
        return content;
    }

    public E getExtra() {
        return extra;
    }

    public HttpPagination getPagination() {
        return pagination;
    }

    /**
     * Setters return this so a page object can be built in one chain.
     */
    public HttpPaginationDTO<T, E> setContent(T content) {
        this.content = content;
        return this;
    }

    public HttpPaginationDTO<T, E> setExtra(E extra) {
        this.extra = extra;
        return this;
    }

    public HttpPaginationDTO<T, E> setPagination(HttpPagination pagination) {
        this.pagination = pagination;
        return this;
    }

    @Override
    public String toString() {
        return "HttpPaginationDTO{" +
                "pagination=" + pagination +
                ", content=" + content +
                ", extra=" + extra +
                '}';
    }
}
