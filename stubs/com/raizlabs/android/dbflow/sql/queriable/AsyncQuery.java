// Stand-in for com.raizlabs.android.dbflow.sql.queriable.AsyncQuery (the DBFlow 4 ORM): the
// stand-in keeps no transaction queue, so execute() runs the statement at once, in order with the
// caller's next statements.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;

public class AsyncQuery<TModel> {

    private final BaseModelQueriable<TModel> queriable;

    public AsyncQuery(BaseModelQueriable<TModel> queriable) {
        this.queriable = queriable;
    }

    public void execute() {
        queriable.execute();
    }
}
