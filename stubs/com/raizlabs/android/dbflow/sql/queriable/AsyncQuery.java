// Stand-in for com.raizlabs.android.dbflow.sql.queriable.AsyncQuery (the DBFlow 4 ORM): a
// statement that execute() hands to the background thread of its table's database; it runs there
// after the statements queued before it, while the caller goes on.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;

public class AsyncQuery<TModel> {

    private final BaseModelQueriable<TModel> queriable;

    public AsyncQuery(BaseModelQueriable<TModel> queriable) {
        this.queriable = queriable;
    }

    public void execute() {
        FlowManager.getDatabaseForTable(queriable.getTable()).executeAsync(queriable::execute);
    }
}
