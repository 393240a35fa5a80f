/*
 * Describes the SportKotlinTable entity to ObjectBox: a shared instance, a key property id and a
 * string property name, with no to-one relations. MyObjectBox passes __INSTANCE to the store
 * builder, which then reads the entity class, the properties and the id property through the four
 * EntityInfo overrides, each returning one of the static fields below.
 */
package com.bradezo.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;

/** Properties of {@link SportKotlinTable}, as ObjectBox's build step generates them. */
public final class SportKotlinTable_ implements EntityInfo<SportKotlinTable> {

    /**
     * Must be initialized before the properties, because each Property constructor takes it as its
     * owner; moved below them, they would receive null.
     */
    public static final SportKotlinTable_ __INSTANCE = new SportKotlinTable_();

    public static final Property<SportKotlinTable> id = new Property<>(__INSTANCE, 1, long.class, "id", true);
    public static final Property<SportKotlinTable> name = new Property<>(__INSTANCE, 2, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<SportKotlinTable>[] __ALL_PROPERTIES = new Property[]{id, name};

    @SuppressWarnings("unchecked")
    private static final RelationInfo<SportKotlinTable, ?>[] __TO_ONE = new RelationInfo[]{};

    @Override
    public Class<SportKotlinTable> getEntityClass() {
        return SportKotlinTable.class;
    }

    @Override
    public Property<SportKotlinTable>[] getAllProperties() {
        // Returns the shared array itself, so a caller that writes into it changes what every
        // later call sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SportKotlinTable> getIdProperty() {
        return id;
    }

    @Override
    public RelationInfo<SportKotlinTable, ?>[] getToOneRelations() {
        return __TO_ONE;
    }
}
