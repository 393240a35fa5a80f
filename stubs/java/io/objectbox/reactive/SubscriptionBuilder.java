/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox.reactive;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.List;

/** query.subscribe().observer(o): o gets the query's results now and after every change of its box (on the changing thread). */
public class SubscriptionBuilder<T> {
    private final Box<T> box;
    private final Query<T> query;

    public SubscriptionBuilder(Box<T> box, Query<T> query) {
        this.box = box;
        this.query = query;
    }

    public DataSubscription observer(final DataObserver<List<T>> observer) {
        final boolean[] canceled = {false};
        final Runnable listener = new Runnable() {
            @Override
            public void run() {
                if (!canceled[0]) observer.onData(query.find());
            }
        };
        DataSubscription subscription = new DataSubscription() {
            @Override
            public void cancel() {
                canceled[0] = true;
                box.removeListener(listener);
            }
        };
        box.addListener(listener);
        listener.run();
        return subscription;
    }
}
