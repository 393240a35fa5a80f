/*
 * Paging data read by Gson, where @SerializedName ties each field to the JSON keys page, size,
 * total and last. A key missing from the JSON leaves its int at 0. The setters return this so a
 * page can be built in one chain.
 */
package io.galvafen.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * HttpPagination
 */
public class HttpPagination {
    @SerializedName("page")
    int page;
    @SerializedName("size")
    int size;
    @SerializedName("total")
    int total;
    /**
     * Kept as an int like the other fields, so it is read as a number, not a flag.
     */
    @SerializedName("last")
    int last;

    public int getLast() {
        return last;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public HttpPagination setLast(int last) {
        this.last = last;
        return this;
    }

    public HttpPagination setPage(int page) {
        this.page = page;
        return this;
    }

    public HttpPagination setSize(int size) {
        this.size = size;
        return this;
    }

    public HttpPagination setTotal(int total) {
        this.total = total;
        return this;
    }

    @Override
    public String toString() {
        return "HttpPagination{" +
                "page=" + page +
                ", size=" + size +
                ", total=" + total +
                ", last=" + last +
                '}';
    }

}
