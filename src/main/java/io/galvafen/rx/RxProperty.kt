package io.galvafen.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/**
 * A value that can be read at once and observed: a subscriber gets the current value (when set)
 * and every later one.
 */
class RxProperty<T> : Observable<T>() {
    @Volatile
    private var value: T? = null
    private val changes = PublishSubject.create<T>().toSerialized()

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
        if (value != null) changes.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        val current = value
        (if (current != null) changes.startWith(current) else changes).subscribe(observer)
    }
}
