/*
 * Gives every entity class default create, read, update and delete methods that all go through the
 * box that box(Class) returns, so an implementer writes only that method. Reads and writes call
 * the box directly, each query method builds a new Query from its builder, and asRxQuery turns an
 * ObjectBox data subscription into an RxJava Observable.
 */
package io.galvafen.ggcache.database.kotlin.helper;

import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.Observable;

/**
 * The CRUD operations for any entity class, over the box that {@link #box(Class)} gives.
 * Insert and update are one ObjectBox put: an entity with id 0 gets a new id, any other id is
 * written over.
 */
public interface CrudHelper {

    <T> Box<T> box(Class<T> clazz);

    default <T> long insert(Class<T> clazz, T entity) {
        return box(clazz).put(entity);
    }

    default <T> boolean insert2Success(Class<T> clazz, T entity) {
        return insert(clazz, entity) > 0;
    }

    default <T> void insertAll(Class<T> clazz, List<T> data) {
        box(clazz).put(data);
    }

    default <T> long update(Class<T> clazz, T entity) {
        // Same put as insert, so updating an entity with id 0 adds it under a new id rather than
        // failing.
        return box(clazz).put(entity);
    }

    default <T> boolean update2Success(Class<T> clazz, T entity) {
        return update(clazz, entity) > 0;
    }

    default <T> void updateAll(Class<T> clazz, List<T> data) {
        box(clazz).put(data);
    }

    default <T> QueryBuilder<T> queryBuilder(Class<T> clazz) {
        return box(clazz).query();
    }

    default <T> Query<T> query(Class<T> clazz) {
        return queryBuilder(clazz).build();
    }

    default <T> Query<T> query(QueryBuilder<T> queryBuilder) {
        return queryBuilder.build();
    }

    default <T> T query(Class<T> clazz, long id) {
        // Box.get gives null when no entity has this id.
        return box(clazz).get(id);
    }

    default <T> List<T> queryAll(Class<T> clazz) {
        return box(clazz).getAll();
    }

    default <T> List<T> queryAll(QueryBuilder<T> queryBuilder) {
        // Builds a new Query from the builder on each call.
        return queryBuilder.build().find();
    }

    default <T> List<T> queryAll(long offset, long limit, QueryBuilder<T> queryBuilder) {
        // offset and limit pass straight to find: offset 20, limit 10 returns results 21 to 30.
        return queryBuilder.build().find(offset, limit);
    }

    default <T> T queryFirst(Class<T> clazz) {
        // findFirst gives null when the table is empty.
        return query(clazz).findFirst();
    }

    default <T> T queryFirst(QueryBuilder<T> queryBuilder) {
        return queryBuilder.build().findFirst();
    }

    default <T> boolean remove(Class<T> clazz, T entity) {
        return box(clazz).remove(entity);
    }

    default <T> boolean remove(Class<T> clazz, long id) {
        return box(clazz).remove(id);
    }

    default <T> void removeAll(Class<T> clazz, List<T> data) {
        box(clazz).remove(data);
    }

    default <T> void removeAll(Class<T> clazz) {
        box(clazz).removeAll();
    }

    default <T> Observable<List<T>> asRxQuery(Class<T> clazz) {
        return asRxQuery(queryBuilder(clazz));
    }

    /** Emits the query's result on subscribe and again after every change of the table, until disposed. */
    default <T> Observable<List<T>> asRxQuery(QueryBuilder<T> queryBuilder) {
        // Built once per asRxQuery call and shared by every subscriber of the returned Observable.
        final Query<T> query = queryBuilder.build();
        return Observable.create(emitter -> {
            DataSubscription subscription = query.subscribe().observer(data -> {
                // The observer can still fire after disposal; this check drops such results.
                if (!emitter.isDisposed()) emitter.onNext(data);
            });
            // Disposing cancels the ObjectBox subscription, so the observer is removed with it.
            emitter.setCancellable(subscription::cancel);
        });
    }
}
