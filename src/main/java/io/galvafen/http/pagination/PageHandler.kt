/*
 * Declares the single hook through which pagination code reaches a page's PageHelper.
 */
package io.galvafen.http.pagination

interface PageHandler {
    /**
     * 页面分页帮助类提供
     */
    fun getPageHelper(): PageHelper
}
