/*
 * Gives the app one shared object for storing and querying entities through an ObjectBox store
 * that must be handed in first. The companion object holds that store and the single helper
 * instance. Every CRUD, query and Rx method passes its arguments unchanged to the inherited
 * CrudHelper implementation. Only `box` has its own logic: it looks up the entity's Box in the
 * stored BoxStore.
 */
package io.galvafen.ggcache.database.kotlin.helper

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import io.reactivex.Observable
import org.jetbrains.anko.AnkoLogger

/**
 * The private constructor means callers can only get the helper through `instance()`.
 */
class DataBaseHelper private constructor() : CrudHelper {
    companion object : AnkoLogger {
        /**
         * Stays null until `init` runs, and is shared by every caller of the helper.
         */
        private var boxStore: BoxStore? = null
        /**
         * Kotlin's default `lazy` is synchronized, so the helper is built once on the first
         * `instance()` call, even when several threads call it at once.
         */
        private val INSTANCE: DataBaseHelper by lazy { DataBaseHelper() }

        fun instance(): DataBaseHelper {
            return INSTANCE
        }

        /**
         * Has no guard, so a second call silently replaces the store that later `box` calls use.
         */
        fun init(boxStore: BoxStore) {
            Companion.boxStore = boxStore
        }

        /**
         * Fails with a RuntimeException when `init` has not run yet, rather than returning null.
         */
        fun requireBoxStore(): BoxStore {
            return boxStore ?: throw RuntimeException("Call init BoxHelper at Application! ")
        }
    }

    /**
     * This and the following overrides add no behaviour. They forward to the CrudHelper defaults
     * with the same arguments.
     */
    override fun <T : Any?> insert2Success(clazz: Class<T>, entity: T): Boolean {
        return super.insert2Success(clazz, entity)
    }

    override fun <T : Any?> update2Success(clazz: Class<T>, entity: T): Boolean {
        return super.update2Success(clazz, entity)
    }

    override fun <T> queryAll(clazz: Class<T>): MutableList<T> {
        return super.queryAll(clazz)
    }

    override fun <T> query(clazz: Class<T>): Query<T> {
        return super.query(clazz)
    }

    override fun <T> query(queryBuilder: QueryBuilder<T>): Query<T> {
        return super.query(queryBuilder)
    }

    override fun <T> query(clazz: Class<T>, id: Long): T {
        return super.query(clazz, id)
    }

    override fun <T> queryBuilder(clazz: Class<T>): QueryBuilder<T> {
        return super.queryBuilder(clazz)
    }

    override fun <T> queryAll(queryBuilder: QueryBuilder<T>): MutableList<T> {
        return super.queryAll(queryBuilder)
    }

    override fun <T> queryAll(offset: Long, limit: Long, queryBuilder: QueryBuilder<T>): MutableList<T> {
        return super.queryAll(offset, limit, queryBuilder)
    }

    override fun <T> queryFirst(clazz: Class<T>): T? {
        return super.queryFirst(clazz)
    }

    override fun <T> queryFirst(queryBuilder: QueryBuilder<T>): T? {
        return super.queryFirst(queryBuilder)
    }

    override fun <T : Any?> insert(clazz: Class<T>, entity: T): Long {
        return super.insert(clazz, entity)
    }

    override fun <T : Any?> insertAll(clazz: Class<T>, data: List<T>) {
        super.insertAll(clazz, data)
    }

    override fun <T : Any?> remove(clazz: Class<T>, entity: T): Boolean {
        return super.remove(clazz, entity)
    }

    override fun <T : Any?> removeAll(clazz: Class<T>, data: List<T>) {
        super.removeAll(clazz, data)
    }

    override fun <T : Any?> removeAll(clazz: Class<T>) {
        super.removeAll(clazz)
    }

    override fun <T> remove(clazz: Class<T>, id: Long): Boolean {
        return super.remove(clazz, id)
    }

    override fun <T : Any?> update(clazz: Class<T>, entity: T): Long {
        return super.update(clazz, entity)
    }

    override fun <T : Any?> updateAll(clazz: Class<T>, data: List<T>) {
        super.updateAll(clazz, data)
    }

    override fun <T> asRxQuery(clazz: Class<T>): Observable<MutableList<T>> {
        return super.asRxQuery(clazz)
    }

    override fun <T> asRxQuery(queryBuilder: QueryBuilder<T>): Observable<MutableList<T>> {
        return super.asRxQuery(queryBuilder)
    }

    /**
     * Asks the store for the Box on every call. It throws through `requireBoxStore` if `init` was
     * never called.
     */
    override fun <T> box(clazz: Class<T>): Box<T> {
        return requireBoxStore().boxFor(clazz)
    }

}
