// Stand-in for com.raizlabs.android.dbflow.structure.ModelAdapter (the DBFlow 4 ORM): the base of
// the generated X_Table adapters, which give a table's SQL, binds and cursor reads. Saves, inserts,
// updates and deletes go through the adapter's ModelSaver on the table's database.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Collection;

public abstract class ModelAdapter<TModel> {

    private final DatabaseDefinition databaseDefinition;

    private ModelSaver<TModel> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<TModel> getModelClass();

    /**
     * @return the table name in backticks
     */
    public abstract String getTableName();

    public abstract TModel newInstance();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract String getCreationQuery();

    /**
     * The INSERT of every column.
     */
    protected abstract String getCompiledStatementQuery();

    /**
     * The INSERT of a new row; without the auto-increment column where the table has one.
     */
    protected String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    protected abstract String getUpdateStatementQuery();

    protected abstract String getDeleteStatementQuery();

    public abstract void bindToInsertValues(ContentValues values, TModel model);

    public void bindToContentValues(ContentValues values, TModel model) {
        bindToInsertValues(values, model);
    }

    public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

    public void bindToInsertStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Binds the statement of {@link #getCompiledStatementQuery()}.
     */
    public void bindToStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, TModel model);

    public abstract void loadFromCursor(FlowCursor cursor, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(TModel model);

    /**
     * Stores the id that the database gave a new row; tables without one ignore it.
     */
    public void updateAutoIncrement(TModel model, Number id) {
    }

    public Number getAutoIncrementingId(TModel model) {
        throw new IllegalStateException(getModelClass() + " has no auto-incrementing primary key");
    }

    public String getAutoIncrementingColumnName() {
        throw new IllegalStateException(getModelClass() + " has no auto-incrementing primary key");
    }

    /**
     * @return whether the model already holds an auto-increment id (above 0)
     */
    public boolean hasAutoIncrement(TModel model) {
        return getAutoIncrementingId(model).longValue() > 0;
    }

    protected ModelSaver<TModel> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public synchronized ModelSaver<TModel> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public DatabaseStatement getInsertStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getInsertStatementQuery());
    }

    public DatabaseStatement getCompiledStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getCompiledStatementQuery());
    }

    public DatabaseStatement getUpdateStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getUpdateStatementQuery());
    }

    public DatabaseStatement getDeleteStatement(DatabaseWrapper wrapper) {
        return wrapper.compileStatement(getDeleteStatementQuery());
    }

    public boolean save(TModel model) {
        return getModelSaver().save(model);
    }

    public long insert(TModel model) {
        return getModelSaver().insert(model);
    }

    public boolean update(TModel model) {
        return getModelSaver().update(model);
    }

    public boolean delete(TModel model) {
        return getModelSaver().delete(model);
    }

    public boolean exists(TModel model) {
        return exists(model, databaseDefinition.getWritableDatabase());
    }

    /**
     * Inserts the models one by one through one insert statement. A model whose key is already in
     * the table makes SQLite throw, leaving the models before it inserted.
     */
    public void insertAll(Collection<TModel> models) {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        DatabaseStatement statement = getInsertStatement(wrapper);
        try {
            for (TModel model : models) {
                getModelSaver().insert(model, statement, wrapper);
            }
        } finally {
            statement.close();
        }
    }
}
