package com.bradezo.app.database.table;

import io.objectbox.BoxStoreBuilder;

/** The app's ObjectBox model, as ObjectBox's build step generates it: a builder knowing the three entities. */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        return new BoxStoreBuilder()
                .entity(UserInfoTable_.__INSTANCE)
                .entity(UserTokenTable_.__INSTANCE)
                .entity(SportKotlinTable_.__INSTANCE);
    }
}
