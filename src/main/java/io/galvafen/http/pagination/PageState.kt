package io.galvafen.http.pagination

/**
 * 分页基本状态提供
 */
interface PageState {
    /**
     * 第一页
     */
    val isFirstPage: Boolean

    /**
     * 最后一页
     */
    val isLastPage: Boolean

    /**
     * 下一页
     */
    fun nextPage(): Int

    /**
     * 最后一页
     */
    fun lastPage(): Int

    /**
     * 当前页
     */
    fun currentPage(): Int

    /**
     * 当前分页总数
     */
    fun pageSize(): Int

    /**
     * 数据总数
     */
    fun total(): Int

    /**
     * 重置
     */
    fun pageReset()
}
