// Stand-in for com.raizlabs.android.dbflow.sql.language.property.IProperty (the DBFlow 4 ORM): a
// column of a table, as the adapters list them in ALL_COLUMN_PROPERTIES.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

public interface IProperty {

    NameAlias getNameAlias();
}
