/*
 * Supplies default CRUD implementations that forward each call to crudHelper. Calls naming no
 * query builder pass tableClass so the helper picks the ObjectBox box for T. Calls taking a
 * QueryBuilder pass it through as given. Implementers only supply tableClass and crudHelper.
 */
package io.galvafen.ggcache.database.kotlin.handler

import io.galvafen.ggcache.core.crud.operation.CrudOperations
import io.galvafen.ggcache.database.kotlin.helper.CrudHelper
import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable

interface CrudHandler<T> : CrudOperations<T> {

    /**
     * Entity class passed to the helper by every override below that takes no query builder; it
     * selects which box is used.
     */
    val tableClass: Class<T>

    /**
     * Every override delegates here, so it must be ready before any CRUD call.
     */
    val crudHelper: CrudHelper


    override fun box(): Box<T> = crudHelper.box(tableClass)

    override fun asRxQuery(): Observable<List<T>> = crudHelper.asRxQuery(tableClass)

    override fun asRxQuery(queryBuilder: QueryBuilder<T>): Observable<List<T>> = crudHelper.asRxQuery(queryBuilder)

    override fun insert(data: T): Long = crudHelper.insert(tableClass, data)

    override fun insert2Success(data: T): Boolean = crudHelper.insert2Success(tableClass, data)

    override fun insertAll(data: List<T>) = crudHelper.insertAll(tableClass, data)

    /**
     * This method declares its own T, separate from the interface's, so the helper's query is cast
     * unchecked to whatever type the caller infers.
     */
    override fun <T> query(): Query<T> = crudHelper.query(tableClass) as Query<T>

    override fun query(dataId: Long): T = crudHelper.query(tableClass, dataId)

    override fun queryAll(): List<T> = crudHelper.queryAll(tableClass)

    override fun queryAll(queryBuilder: QueryBuilder<T>): List<T> = crudHelper.queryAll(queryBuilder)

    override fun queryAll(offset: Long, limit: Long, queryBuilder: QueryBuilder<T>): List<T> = crudHelper.queryAll(offset, limit, queryBuilder)

    override fun <T> queryBuilder(): QueryBuilder<T> = crudHelper.queryBuilder(tableClass) as QueryBuilder<T>

    override fun queryFirst(queryBuilder: QueryBuilder<T>): T? = crudHelper.queryFirst(queryBuilder)

    override fun queryFirst(): T? = crudHelper.queryFirst(tableClass)

    override fun remove(data: T): Boolean = crudHelper.remove(tableClass, data)

    override fun remove(id: Long): Boolean = crudHelper.remove(tableClass, id)

    override fun removeAll() = crudHelper.removeAll(tableClass)

    override fun removeAll(data: List<T>) = crudHelper.removeAll(tableClass, data)

    override fun update(data: T): Long = crudHelper.update(tableClass, data)

    override fun update2Success(data: T): Boolean = crudHelper.update2Success(tableClass, data)

    override fun updateAll(data: List<T>) = crudHelper.updateAll(tableClass, data)
}
