/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox;

/** One stored field of an entity; name is the field name (a to-one relation stores its target id under its own name). */
public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;

    public Property(EntityInfo<ENTITY> entity, int id, Class<?> type, String name, boolean isId) {
        this.entity = entity;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
    }

    public Property(EntityInfo<ENTITY> entity, int id, Class<?> type, String name) {
        this(entity, id, type, name, false);
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (" + id + ")";
    }
}
