/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoxStoreBuilder {
    private final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();
    private File baseDirectory;
    private String name = "objectbox";

    public BoxStoreBuilder entity(EntityInfo<?> info) {
        entities.put(info.getEntityClass(), info);
        return this;
    }

    /** The store lives under the app's files directory, in objectbox/<name>. */
    public BoxStoreBuilder androidContext(Object context) {
        if (!(context instanceof Context)) throw new IllegalArgumentException("Given context is not an Android Context");
        baseDirectory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    /** Without androidContext the data stays in memory only. */
    public BoxStore build() {
        return new BoxStore(baseDirectory == null ? null : new File(baseDirectory, name), entities);
    }
}
