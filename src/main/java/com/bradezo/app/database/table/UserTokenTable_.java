/*
 * Describes the UserTokenTable entity to ObjectBox: key id, a token string, a boxed login flag and
 * userId, which also backs the to-one relation user into UserInfoTable. getToOneRelations reports
 * that relation, so a token row's user is resolved through its userId.
 */
package com.bradezo.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;

/** Properties of {@link UserTokenTable}, as ObjectBox's build step generates them. */
public final class UserTokenTable_ implements EntityInfo<UserTokenTable> {

    public static final UserTokenTable_ __INSTANCE = new UserTokenTable_();

    public static final Property<UserTokenTable> id = new Property<>(__INSTANCE, 1, long.class, "id", true);
    public static final Property<UserTokenTable> token = new Property<>(__INSTANCE, 2, String.class, "token");
    public static final Property<UserTokenTable> isLogin = new Property<>(__INSTANCE, 3, Boolean.class, "isLogin");
    /**
     * Holds the key of the UserInfoTable row that the user relation below points to.
     */
    public static final Property<UserTokenTable> userId = new Property<>(__INSTANCE, 4, long.class, "userId");

    @SuppressWarnings("unchecked")
    public static final Property<UserTokenTable>[] __ALL_PROPERTIES = new Property[]{id, token, isLogin, userId};

    /**
     * Placed after userId, which it needs already set, and before __TO_ONE, which copies it into
     * its array during initialization; moved below __TO_ONE, the array would hold null.
     */
    public static final RelationInfo<UserTokenTable, UserInfoTable> user = new RelationInfo<>(__INSTANCE, UserInfoTable_.__INSTANCE, userId, "user");

    @SuppressWarnings("unchecked")
    private static final RelationInfo<UserTokenTable, ?>[] __TO_ONE = new RelationInfo[]{user};

    @Override
    public Class<UserTokenTable> getEntityClass() {
        return UserTokenTable.class;
    }

    @Override
    public Property<UserTokenTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserTokenTable> getIdProperty() {
        return id;
    }

    @Override
    public RelationInfo<UserTokenTable, ?>[] getToOneRelations() {
        return __TO_ONE;
    }
}
