// Stand-in for com.raizlabs.android.dbflow.sql.QueryBuilder (the DBFlow 4 ORM): builds SQL text,
// and quotes or unquotes names with backticks.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    private static final String QUOTE = "`";

    private final StringBuilder query = new StringBuilder();

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    /**
     * @return the name in backticks, unless it already is
     */
    public static String quoteIfNeeded(String name) {
        if (name != null && !(name.startsWith(QUOTE) && name.endsWith(QUOTE))) {
            return QUOTE + name + QUOTE;
        }
        return name;
    }

    /**
     * @return the name without its surrounding backticks
     */
    public static String stripQuotes(String name) {
        if (name != null && name.startsWith(QUOTE) && name.endsWith(QUOTE)) {
            return name.substring(1, name.length() - 1);
        }
        return name;
    }
}
