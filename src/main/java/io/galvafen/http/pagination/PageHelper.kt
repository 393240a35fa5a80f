package io.galvafen.http.pagination

/**
 * Page state of a paged list: filled from each reply's pagination, read for the next request.
 * Pages count from 1.
 */
class PageHelper(private var size: Int = DEFAULT_PAGE_SIZE) : PageState {
    private var current = 0
    private var total = 0
    private var last = 0

    fun setCurrentPage(page: Int) { current = page }
    fun setTotal(total: Int) { this.total = total }
    fun setLastPage(last: Int) { this.last = last }
    fun setPageSize(size: Int) { if (size > 0) this.size = size }

    override fun isFirstPage(): Boolean = current <= FIRST_PAGE
    override fun isLastPage(): Boolean = current >= last
    override fun nextPage(): Int = current + 1
    override fun lastPage(): Int = last
    override fun currentPage(): Int = current
    override fun pageSize(): Int = size
    override fun total(): Int = total

    override fun pageReset() {
        current = 0
        total = 0
        last = 0
    }

    companion object {
        const val FIRST_PAGE = 1
        const val DEFAULT_PAGE_SIZE = 10
    }
}
