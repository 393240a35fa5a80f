package io.galvafen.http.pagination;

/**
 * Page state of a paged list: filled from each reply's pagination, read for the next request.
 * Pages count from 1; before the first reply the current page is 0.
 */
public class PageHelper implements PageState {
    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;

    private int current;
    private int total;
    private int last;
    private int size = DEFAULT_PAGE_SIZE;

    public void setCurrentPage(int page) {
        current = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLastPage(int last) {
        this.last = last;
    }

    public void setPageSize(int size) {
        if (size > 0) this.size = size;
    }

    @Override
    public boolean isFirstPage() {
        return current <= FIRST_PAGE;
    }

    @Override
    public boolean isLastPage() {
        return current >= last;
    }

    @Override
    public int nextPage() {
        return current + 1;
    }

    @Override
    public int lastPage() {
        return last;
    }

    @Override
    public int currentPage() {
        return current;
    }

    @Override
    public int pageSize() {
        return size;
    }

    @Override
    public int total() {
        return total;
    }

    @Override
    public void pageReset() {
        current = 0;
        total = 0;
        last = 0;
    }
}
