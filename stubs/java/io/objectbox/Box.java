/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox;

import com.google.gson.*;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stored objects of one entity class: rows kept as JSON by id, so every get returns a fresh object. */
public class Box<T> {
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaredClass() == ToOne.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    private final BoxStore store;
    private final EntityInfo<T> info;
    private final File file;
    private final TreeMap<Long, JsonObject> rows = new TreeMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info, File directory) {
        this.store = store;
        this.info = info;
        this.file = directory == null ? null : new File(directory, info.getEntityClass().getName() + ".json");
        load();
    }

    public long put(T entity) {
        long id;
        synchronized (this) {
            id = putRow(entity);
            save();
        }
        changed();
        return id;
    }

    public void put(Collection<T> entities) {
        synchronized (this) {
            for (T entity : entities) putRow(entity);
            save();
        }
        changed();
    }

    public synchronized T get(long id) {
        JsonObject row = rows.get(id);
        return row == null ? null : fromRow(row);
    }

    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (JsonObject row : rows.values()) all.add(fromRow(row));
        return all;
    }

    public boolean remove(long id) {
        boolean removed;
        synchronized (this) {
            removed = rows.remove(id) != null;
            if (removed) save();
        }
        if (removed) changed();
        return removed;
    }

    public boolean remove(T entity) {
        return remove(idOf(info, entity));
    }

    public void remove(Collection<T> entities) {
        synchronized (this) {
            for (T entity : entities) rows.remove(idOf(info, entity));
            save();
        }
        changed();
    }

    public void removeAll() {
        synchronized (this) {
            rows.clear();
            save();
        }
        changed();
    }

    public io.objectbox.query.QueryBuilder<T> query() {
        return new io.objectbox.query.QueryBuilder<>(this);
    }

    /** Rows whose named fields equal the given values, in id order, from offset, at most limit (0: all). */
    public synchronized List<T> find(Map<String, JsonPrimitive> conditions, long offset, long limit) {
        List<T> found = new ArrayList<>();
        long skipped = 0;
        for (JsonObject row : rows.values()) {
            boolean match = true;
            for (Map.Entry<String, JsonPrimitive> c : conditions.entrySet()) {
                JsonElement value = row.get(c.getKey());
                if (value == null || !value.isJsonPrimitive() || !sameValue(value.getAsJsonPrimitive(), c.getValue())) {
                    match = false;
                    break;
                }
            }
            if (!match || skipped++ < offset) continue;
            found.add(fromRow(row));
            if (limit > 0 && found.size() >= limit) break;
        }
        return found;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public static <E> long idOf(EntityInfo<E> info, E entity) {
        try {
            Object id = field(entity.getClass(), info.getIdProperty().name).get(entity);
            return id == null ? 0 : ((Number) id).longValue();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean sameValue(JsonPrimitive stored, JsonPrimitive wanted) {
        if (stored.isNumber() && wanted.isNumber()) return stored.getAsLong() == wanted.getAsLong();
        return stored.equals(wanted);
    }

    @SuppressWarnings("unchecked")
    private long putRow(T entity) {
        for (RelationInfo<T, ?> relation : info.getToOneRelations()) {
            ToOne<Object> toOne = (ToOne<Object>) readField(entity, relation.toOneField);
            if (toOne == null) continue;
            Object target = toOne.getUnsavedTarget();
            if (target != null) ((Box<Object>) store.boxFor(relation.targetInfo.getEntityClass())).put(target);
            toOne.attach(store);
        }
        long id = idOf(info, entity);
        if (id == 0) {
            id = ++lastId;
            try {
                Field f = field(entity.getClass(), info.getIdProperty().name);
                // Real ObjectBox requires a long id property; this stub also accepts an int id
                // field and narrows the assigned value to int.
                f.set(entity, f.getType() == long.class || f.getType() == Long.class ? (Object) id : (Object) (int) id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        } else if (id > lastId) {
            lastId = id;
        }
        JsonObject row = GSON.toJsonTree(entity).getAsJsonObject();
        for (RelationInfo<T, ?> relation : info.getToOneRelations()) {
            ToOne<?> toOne = (ToOne<?>) readField(entity, relation.toOneField);
            row.addProperty(relation.targetIdProperty.name, toOne == null ? 0 : toOne.getTargetId());
        }
        rows.put(id, row);
        return id;
    }

    private T fromRow(JsonObject row) {
        T entity = GSON.fromJson(row, info.getEntityClass());
        for (RelationInfo<T, ?> relation : info.getToOneRelations()) {
            ToOne<?> toOne = (ToOne<?>) readField(entity, relation.toOneField);
            JsonElement targetId = row.get(relation.targetIdProperty.name);
            if (toOne == null) continue;
            toOne.setTargetId(targetId == null ? 0 : targetId.getAsLong());
            toOne.attach(store);
        }
        return entity;
    }

    private void changed() {
        // Listeners run right here, on the thread that made the change and after the box lock is
        // released. Real ObjectBox delivers observer notifications on its own background threads
        // instead.
        for (Runnable listener : listeners) listener.run();
    }

    private static Object readField(Object entity, String name) {
        try {
            return field(entity.getClass(), name).get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + type.getName());
    }

    private void load() {
        if (file == null || !file.isFile()) return;
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject saved = JsonParser.parseReader(in).getAsJsonObject();
            lastId = saved.get("lastId").getAsLong();
            for (JsonElement row : saved.getAsJsonArray("rows")) {
                JsonObject r = row.getAsJsonObject();
                rows.put(r.get(info.getIdProperty().name).getAsLong(), r);
            }
        } catch (IOException | RuntimeException e) {
            throw new DbException("Cannot read " + file, e);
        }
    }

    private void save() {
        if (file == null) return;
        JsonObject saved = new JsonObject();
        saved.addProperty("lastId", lastId);
        JsonArray all = new JsonArray();
        for (JsonObject row : rows.values()) all.add(row);
        saved.add("rows", all);
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(saved, out);
        } catch (IOException e) {
            throw new DbException("Cannot write " + file, e);
        }
    }
}
