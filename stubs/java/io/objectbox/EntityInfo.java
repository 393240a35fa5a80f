/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox;

import io.objectbox.relation.RelationInfo;

/** What the build step generates per entity (the Entity_ classes): its class, properties, id and to-one relations. */
public interface EntityInfo<T> {
    Class<T> getEntityClass();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    RelationInfo<T, ?>[] getToOneRelations();
}
