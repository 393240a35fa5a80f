/*
 * Describes the UserInfoTable entity to ObjectBox: twenty properties numbered 1 to 20, of which id
 * is the key, and no to-one relations. The store builder in MyObjectBox gets __INSTANCE and reads
 * everything else through the EntityInfo overrides, which return the static fields.
 * UserTokenTable_ points its user relation at this __INSTANCE, so user rows are reached from the
 * token entity.
 */
package com.bradezo.app.database.table;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;

/** Properties of {@link UserInfoTable}, as ObjectBox's build step generates them. */
public final class UserInfoTable_ implements EntityInfo<UserInfoTable> {

    /**
     * Initialized first because every Property below passes it as its entity; declared after them,
     * they would be handed a null owner.
     */
    public static final UserInfoTable_ __INSTANCE = new UserInfoTable_();

    /**
     * The only property built with the extra true flag, and the one getIdProperty returns; it is a
     * primitive long, while the other numbers use the boxed Integer or Long types, which can hold
     * null.
     */
    public static final Property<UserInfoTable> id = new Property<>(__INSTANCE, 1, long.class, "id", true);
    public static final Property<UserInfoTable> name = new Property<>(__INSTANCE, 2, String.class, "name");
    public static final Property<UserInfoTable> avatar = new Property<>(__INSTANCE, 3, String.class, "avatar");
    public static final Property<UserInfoTable> phone = new Property<>(__INSTANCE, 4, String.class, "phone");
    public static final Property<UserInfoTable> email = new Property<>(__INSTANCE, 5, String.class, "email");
    public static final Property<UserInfoTable> positionId = new Property<>(__INSTANCE, 6, Integer.class, "positionId");
    public static final Property<UserInfoTable> position = new Property<>(__INSTANCE, 7, String.class, "position");
    public static final Property<UserInfoTable> team = new Property<>(__INSTANCE, 8, String.class, "team");
    public static final Property<UserInfoTable> role = new Property<>(__INSTANCE, 9, String.class, "role");
    public static final Property<UserInfoTable> company = new Property<>(__INSTANCE, 10, String.class, "company");
    public static final Property<UserInfoTable> fillCompany = new Property<>(__INSTANCE, 11, String.class, "fillCompany");
    public static final Property<UserInfoTable> createdAt = new Property<>(__INSTANCE, 12, Integer.class, "createdAt");
    public static final Property<UserInfoTable> topic = new Property<>(__INSTANCE, 13, String.class, "topic");
    public static final Property<UserInfoTable> project = new Property<>(__INSTANCE, 14, String.class, "project");
    public static final Property<UserInfoTable> completion = new Property<>(__INSTANCE, 15, String.class, "completion");
    public static final Property<UserInfoTable> actionDetail = new Property<>(__INSTANCE, 16, String.class, "actionDetail");
    public static final Property<UserInfoTable> validLength = new Property<>(__INSTANCE, 17, Integer.class, "validLength");
    /**
     * expiryTime is the only Long among the boxed numbers; the rest are Integer.
     */
    public static final Property<UserInfoTable> expiryTime = new Property<>(__INSTANCE, 18, Long.class, "expiryTime");
    public static final Property<UserInfoTable> userId = new Property<>(__INSTANCE, 19, Integer.class, "userId");
    public static final Property<UserInfoTable> unRead = new Property<>(__INSTANCE, 20, Integer.class, "unRead");

    /**
     * Lists all twenty properties in number order, 1 to 20; a property added above must also be
     * added here, since getAllProperties returns only this array.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserInfoTable>[] __ALL_PROPERTIES = new Property[]{id, name, avatar, phone, email, positionId, position, team, role, company, fillCompany, createdAt, topic, project, completion, actionDetail, validLength, expiryTime, userId, unRead};

    /**
     * Empty because this entity holds no relation; the link between tokens and users lives in
     * UserTokenTable_.
     */
    @SuppressWarnings("unchecked")
    private static final RelationInfo<UserInfoTable, ?>[] __TO_ONE = new RelationInfo[]{};

    @Override
    public Class<UserInfoTable> getEntityClass() {
        return UserInfoTable.class;
    }

    @Override
    public Property<UserInfoTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserInfoTable> getIdProperty() {
        return id;
    }

    @Override
    public RelationInfo<UserInfoTable, ?>[] getToOneRelations() {
        return __TO_ONE;
    }
}
