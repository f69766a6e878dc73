// Stand-in for com.raizlabs.android.dbflow.sql.language.OrderBy (the DBFlow 4 ORM): one ORDER BY
// term. Without ascending() or descending() no direction is written, so SQLite sorts ascending.
package com.raizlabs.android.dbflow.sql.language;

public class OrderBy {

    private final NameAlias column;

    private String direction = "";

    private OrderBy(NameAlias column) {
        this.column = column;
    }

    public static OrderBy fromNameAlias(NameAlias column) {
        return new OrderBy(column);
    }

    public OrderBy ascending() {
        direction = " ASC";
        return this;
    }

    public OrderBy descending() {
        direction = " DESC";
        return this;
    }

    String getQuery() {
        return column.name() + direction;
    }
}
