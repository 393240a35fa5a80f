/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The open store: one Box per registered entity class. */
public class BoxStore {
    private final File directory;
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(File directory, Map<Class<?>, EntityInfo<?>> entities) {
        this.directory = directory;
        this.entities = entities;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
            box = new Box<>(this, info, directory);
            boxes.put(entityClass, box);
        }
        return box;
    }
}
