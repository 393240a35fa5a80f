/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox.query;

import com.google.gson.JsonPrimitive;
import io.objectbox.Box;
import io.objectbox.Property;

import java.util.LinkedHashMap;
import java.util.Map;

/** Conditions joined by AND. */
public class QueryBuilder<T> {
    private final Box<T> box;
    private final Map<String, JsonPrimitive> conditions = new LinkedHashMap<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.put(property.name, new JsonPrimitive(value));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        conditions.put(property.name, new JsonPrimitive(value));
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new LinkedHashMap<>(conditions));
    }
}
