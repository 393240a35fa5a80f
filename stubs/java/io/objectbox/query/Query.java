/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox.query;

import com.google.gson.JsonPrimitive;
import io.objectbox.Box;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.List;
import java.util.Map;

public class Query<T> {
    private final Box<T> box;
    private final Map<String, JsonPrimitive> conditions;

    Query(Box<T> box, Map<String, JsonPrimitive> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    public List<T> find() {
        return box.find(conditions, 0, 0);
    }

    public List<T> find(long offset, long limit) {
        return box.find(conditions, offset, limit);
    }

    public T findFirst() {
        List<T> first = box.find(conditions, 0, 1);
        return first.isEmpty() ? null : first.get(0);
    }

    public SubscriptionBuilder<T> subscribe() {
        return new SubscriptionBuilder<>(box, this);
    }
}
