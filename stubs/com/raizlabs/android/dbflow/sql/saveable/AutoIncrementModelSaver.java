// Stand-in for com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver (the DBFlow 4
// ORM): the saver of tables with an auto-increment id. A model without an id (0) is inserted by
// the adapter's insert query, which leaves the id to SQLite, and gets the new id back; a model that
// already holds an id is inserted with it, by the full (compiled) query.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public synchronized long insert(TModel model, DatabaseWrapper wrapper) {
        ModelAdapter<TModel> modelAdapter = getModelAdapter();
        boolean hasAutoIncrement = modelAdapter.hasAutoIncrement(model);
        DatabaseStatement statement = hasAutoIncrement
                ? modelAdapter.getCompiledStatement(wrapper) : modelAdapter.getInsertStatement(wrapper);
        try {
            if (hasAutoIncrement) {
                modelAdapter.bindToStatement(statement, model);
            } else {
                modelAdapter.bindToInsertStatement(statement, model);
            }
            long id = statement.executeInsert();
            if (id > INSERT_FAILED) {
                modelAdapter.updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    @Override
    public synchronized long insert(TModel model, DatabaseStatement insertStatement, DatabaseWrapper wrapper) {
        if (!getModelAdapter().hasAutoIncrement(model)) {
            return super.insert(model, insertStatement, wrapper);
        }
        return insert(model, wrapper);
    }
}
