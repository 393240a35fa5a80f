package io.galvafen.ggcache.core.crud.operation;

import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;

/**
 * Create, read, update and delete on one table (entity class T).
 */
public interface CrudOperations<T> {

    Box<T> box();

    /** Emits the table's rows now and again after every change, until disposed. */
    Observable<List<T>> asRxQuery();

    Observable<List<T>> asRxQuery(QueryBuilder<T> queryBuilder);

    /** Returns the id given to (or kept by) the row. */
    long insert(T data);

    boolean insert2Success(T data);

    void insertAll(List<T> data);

    <E> Query<E> query();

    /** Null when no row has this id. */
    T query(long dataId);

    List<T> queryAll();

    List<T> queryAll(QueryBuilder<T> queryBuilder);

    List<T> queryAll(long offset, long limit, QueryBuilder<T> queryBuilder);

    <E> QueryBuilder<E> queryBuilder();

    T queryFirst(QueryBuilder<T> queryBuilder);

    T queryFirst();

    boolean remove(T data);

    boolean remove(long id);

    void removeAll();

    void removeAll(List<T> data);

    long update(T data);

    boolean update2Success(T data);

    void updateAll(List<T> data);
}
