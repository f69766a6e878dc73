/*
 * Maps CheckInfoLocal objects to rows of a SQLite table through DBFlow's ModelAdapter contract.
 * The static Property fields name the 26 columns for typed queries. The bind methods copy model
 * getters into ContentValues or into the placeholders of the SQL strings at the bottom, and
 * loadFromCursor copies a row back through the setters. Column order is the rule these share: the
 * creation query, ALL_COLUMN_PROPERTIES, the insert and update strings and each bind method that
 * writes more than id all list the columns in one sequence, so a placeholder number lines up with
 * one column. The id column is an autoincrementing primary key that inserts leave out, while
 * update, delete and exists select the row by id.
 */
package com.fenvarex.bigcar.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * It declares no instance fields of its own; everything it returns is either a constant or read
 * from the model passed in.
 */
public final class CheckInfoLocal_Table extends ModelAdapter<CheckInfoLocal> {
    
            /**
             * Primary key column and the only one typed Long; it is the column every WHERE clause
             * below filters on.
             */
            public static final Property<Long> id
            = new Property<>(CheckInfoLocal.class, "id");
    
            public static final Property<String> vlp
            = new Property<>(CheckInfoLocal.class, "vlp");
    
            /**
             * One of two integer columns, with vehicleType; these bind through bindLong and read
             * back with getIntOrDefault, so a NULL in the table loads as 0 rather than null.
             */
            public static final Property<Integer> vlpc
            = new Property<>(CheckInfoLocal.class, "vlpc");
    
            /**
             * The String-typed Property fields map to TEXT columns; each quoted name must match
             * the column name in the creation query for queries built from it to resolve.
             */
            public static final Property<String> carColor
            = new Property<>(CheckInfoLocal.class, "carColor");
    
            public static final Property<String> vlpPhone
            = new Property<>(CheckInfoLocal.class, "vlpPhone");
    
            public static final Property<String> money
            = new Property<>(CheckInfoLocal.class, "money");
    
            public static final Property<String> weightEn
            = new Property<>(CheckInfoLocal.class, "weightEn");
    
            public static final Property<String> weightEx
            = new Property<>(CheckInfoLocal.class, "weightEx");
    
            public static final Property<String> enStatinCode
            = new Property<>(CheckInfoLocal.class, "enStatinCode");
    
            public static final Property<String> enStatinName
            = new Property<>(CheckInfoLocal.class, "enStatinName");
    
            public static final Property<String> goodsType
            = new Property<>(CheckInfoLocal.class, "goodsType");
    
            public static final Property<String> goodsTypeName
            = new Property<>(CheckInfoLocal.class, "goodsTypeName");
    
            public static final Property<String> truckModel
            = new Property<>(CheckInfoLocal.class, "truckModel");
    
            public static final Property<String> truckModelName
            = new Property<>(CheckInfoLocal.class, "truckModelName");
    
            public static final Property<String> truckType
            = new Property<>(CheckInfoLocal.class, "truckType");
    
            public static final Property<String> truckTypeName
            = new Property<>(CheckInfoLocal.class, "truckTypeName");
    
            public static final Property<String> reviewer
            = new Property<>(CheckInfoLocal.class, "reviewer");
    
            public static final Property<String> reviewerName
            = new Property<>(CheckInfoLocal.class, "reviewerName");
    
            public static final Property<String> remark
            = new Property<>(CheckInfoLocal.class, "remark");
    
            public static final Property<String> passId
            = new Property<>(CheckInfoLocal.class, "passId");
    
            public static final Property<String> transPayType
            = new Property<>(CheckInfoLocal.class, "transPayType");
    
            public static final Property<String> exTime
            = new Property<>(CheckInfoLocal.class, "exTime");
    
            public static final Property<String> vehicleSign
            = new Property<>(CheckInfoLocal.class, "vehicleSign");
    
            public static final Property<String> checkTime
            = new Property<>(CheckInfoLocal.class, "checkTime");
    
            /**
             * Second integer column; like vlpc, it reads back as 0 when the row holds NULL.
             */
            public static final Property<Integer> vehicleType
            = new Property<>(CheckInfoLocal.class, "vehicleType");
    
            public static final Property<String> reason
            = new Property<>(CheckInfoLocal.class, "reason");

    
    /**
     * Passes the database definition up so the superclass knows which database this table belongs
     * to.
     */
    public CheckInfoLocal_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
    
    /**
     * Order follows the creation query, starting with id, and getAllColumnProperties hands out
     * this same array, so a new column must be added here as well as in each SQL string and bind
     * method.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
                            id, vlp, vlpc, carColor, vlpPhone, money, weightEn, weightEx, enStatinCode, enStatinName, goodsType, goodsTypeName, truckModel, truckModelName, truckType, truckTypeName, reviewer, reviewerName, remark, passId, transPayType, exTime, vehicleSign, checkTime, vehicleType, reason};

    @Override
    public final Class<CheckInfoLocal> getModelClass() {
        return CheckInfoLocal.class;
    }

    @Override
    public final String getTableName() {
        // Returned already wrapped in backticks, matching the quoting used in every SQL string
        // below.
        return "`CheckInfoLocal`";
    }

    @Override
    public final CheckInfoLocal newInstance() {
        return new CheckInfoLocal();
    }

    

    /**
     * Resolves a column name to its Property. quoteIfNeeded wraps a bare name in backticks, so
     * both "vlp" and "`vlp`" reach the case "`vlp`". Names are compared exactly, so "VLP" or a
     * column from another table falls through to the exception.
     */
    @Override
    public final Property getProperty(String name) {
                            switch (QueryBuilder.quoteIfNeeded(name)) {
                                                    case "`id`": {
                                return id;
                            }
                                        case "`vlp`": {
                                return vlp;
                            }
                                        case "`vlpc`": {
                                return vlpc;
                            }
                                        case "`carColor`": {
                                return carColor;
                            }
                                        case "`vlpPhone`": {
                                return vlpPhone;
                            }
                                        case "`money`": {
                                return money;
                            }
                                        case "`weightEn`": {
                                return weightEn;
                            }
                                        case "`weightEx`": {
                                return weightEx;
                            }
                                        case "`enStatinCode`": {
                                return enStatinCode;
                            }
                                        case "`enStatinName`": {
                                return enStatinName;
                            }
                                        case "`goodsType`": {
                                return goodsType;
                            }
                                        case "`goodsTypeName`": {
                                return goodsTypeName;
                            }
                                        case "`truckModel`": {
                                return truckModel;
                            }
                                        case "`truckModelName`": {
                                return truckModelName;
                            }
                                        case "`truckType`": {
                                return truckType;
                            }
                                        case "`truckTypeName`": {
                                return truckTypeName;
                            }
                                        case "`reviewer`": {
                                return reviewer;
                            }
                                        case "`reviewerName`": {
                                return reviewerName;
                            }
                                        case "`remark`": {
                                return remark;
                            }
                                        case "`passId`": {
                                return passId;
                            }
                                        case "`transPayType`": {
                                return transPayType;
                            }
                                        case "`exTime`": {
                                return exTime;
                            }
                                        case "`vehicleSign`": {
                                return vehicleSign;
                            }
                                        case "`checkTime`": {
                                return checkTime;
                            }
                                        case "`vehicleType`": {
                                return vehicleType;
                            }
                                        case "`reason`": {
                                return reason;
                            }
                                                }
        // Reached only when no case matched, so an unknown name fails with an exception instead of
        // returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    /**
     * Receives the row id SQLite assigned on insert; longValue turns any Number into the long the
     * setter takes, e.g. an Integer 7 becomes 7L.
     */
    @Override
    public final void updateAutoIncrement(CheckInfoLocal model, Number id) {
        model.setId(id.longValue());
    }

    /**
     * Returns the current id unchanged; exists treats a value of 0 or below as a row that was
     * never stored.
     */
    @Override
    public final Number getAutoIncrementingId(CheckInfoLocal model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * AutoIncrementModelSaver is the saver for tables whose key SQLite assigns; it works with
     * getInsertStatementQuery, which omits id, and with updateAutoIncrement, which writes the new
     * key back into the model.
     */
    @Override
    public final ModelSaver<CheckInfoLocal> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues for an insert, so id is left out and SQLite assigns it. String getters
     * that return null are stored as null, which becomes SQL NULL. The keys carry backticks to
     * match the quoted column names in the table.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, CheckInfoLocal model) {
        values.put("`vlp`", model.getVlp() != null ? model.getVlp() : null);
        // Bound with no null branch, like vehicleType below.
        values.put("`vlpc`", model.getVlpc());
        values.put("`carColor`", model.getCarColor() != null ? model.getCarColor() : null);
        values.put("`vlpPhone`", model.getVlpPhone() != null ? model.getVlpPhone() : null);
        values.put("`money`", model.getMoney() != null ? model.getMoney() : null);
        values.put("`weightEn`", model.getWeightEn() != null ? model.getWeightEn() : null);
        values.put("`weightEx`", model.getWeightEx() != null ? model.getWeightEx() : null);
        values.put("`enStatinCode`", model.getEnStatinCode() != null ? model.getEnStatinCode() : null);
        values.put("`enStatinName`", model.getEnStatinName() != null ? model.getEnStatinName() : null);
        values.put("`goodsType`", model.getGoodsType() != null ? model.getGoodsType() : null);
        values.put("`goodsTypeName`", model.getGoodsTypeName() != null ? model.getGoodsTypeName() : null);
        values.put("`truckModel`", model.getTruckModel() != null ? model.getTruckModel() : null);
        values.put("`truckModelName`", model.getTruckModelName() != null ? model.getTruckModelName() : null);
        values.put("`truckType`", model.getTruckType() != null ? model.getTruckType() : null);
        values.put("`truckTypeName`", model.getTruckTypeName() != null ? model.getTruckTypeName() : null);
        values.put("`reviewer`", model.getReviewer() != null ? model.getReviewer() : null);
        values.put("`reviewerName`", model.getReviewerName() != null ? model.getReviewerName() : null);
        values.put("`remark`", model.getRemark() != null ? model.getRemark() : null);
        values.put("`passId`", model.getPassId() != null ? model.getPassId() : null);
        values.put("`transPayType`", model.getTransPayType() != null ? model.getTransPayType() : null);
        values.put("`exTime`", model.getExTime() != null ? model.getExTime() : null);
        values.put("`vehicleSign`", model.getVehicleSign() != null ? model.getVehicleSign() : null);
        values.put("`checkTime`", model.getCheckTime() != null ? model.getCheckTime() : null);
        values.put("`vehicleType`", model.getVehicleType());
        values.put("`reason`", model.getReason() != null ? model.getReason() : null);
    }

    /**
     * Builds the full set of values: id first, then bindToInsertValues for the other 25 columns,
     * so a column added to the insert binding is picked up here too.
     */
    @Override
    public final void bindToContentValues(ContentValues values, CheckInfoLocal model) {
        values.put("`id`", model.getId());
        // bindToInsertValues never writes `id`, so the put above is the only place the key enters
        // these values.
        bindToInsertValues(values, model);
    }

    /**
     * Binds the 25 non-id columns into placeholders numbered from start + 1. With start 0 they
     * fill the 25 placeholders of getInsertStatementQuery, vlp at 1 and reason at 25. With start
     * 1, as bindToStatement passes, they shift to 2 through 26, which leaves slot 1 for id in
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CheckInfoLocal model, int start) {
        // bindStringOrNull binds SQL NULL when the getter returns null, so an unset text field is
        // stored as NULL rather than as an empty string.
        statement.bindStringOrNull(1 + start, model.getVlp() != null ? model.getVlp() : null);
        statement.bindLong(2 + start, model.getVlpc());
        statement.bindStringOrNull(3 + start, model.getCarColor() != null ? model.getCarColor() : null);
        statement.bindStringOrNull(4 + start, model.getVlpPhone() != null ? model.getVlpPhone() : null);
        statement.bindStringOrNull(5 + start, model.getMoney() != null ? model.getMoney() : null);
        statement.bindStringOrNull(6 + start, model.getWeightEn() != null ? model.getWeightEn() : null);
        statement.bindStringOrNull(7 + start, model.getWeightEx() != null ? model.getWeightEx() : null);
        statement.bindStringOrNull(8 + start, model.getEnStatinCode() != null ? model.getEnStatinCode() : null);
        statement.bindStringOrNull(9 + start, model.getEnStatinName() != null ? model.getEnStatinName() : null);
        statement.bindStringOrNull(10 + start, model.getGoodsType() != null ? model.getGoodsType() : null);
        statement.bindStringOrNull(11 + start, model.getGoodsTypeName() != null ? model.getGoodsTypeName() : null);
        statement.bindStringOrNull(12 + start, model.getTruckModel() != null ? model.getTruckModel() : null);
        statement.bindStringOrNull(13 + start, model.getTruckModelName() != null ? model.getTruckModelName() : null);
        statement.bindStringOrNull(14 + start, model.getTruckType() != null ? model.getTruckType() : null);
        statement.bindStringOrNull(15 + start, model.getTruckTypeName() != null ? model.getTruckTypeName() : null);
        statement.bindStringOrNull(16 + start, model.getReviewer() != null ? model.getReviewer() : null);
        statement.bindStringOrNull(17 + start, model.getReviewerName() != null ? model.getReviewerName() : null);
        statement.bindStringOrNull(18 + start, model.getRemark() != null ? model.getRemark() : null);
        statement.bindStringOrNull(19 + start, model.getPassId() != null ? model.getPassId() : null);
        statement.bindStringOrNull(20 + start, model.getTransPayType() != null ? model.getTransPayType() : null);
        statement.bindStringOrNull(21 + start, model.getExTime() != null ? model.getExTime() : null);
        statement.bindStringOrNull(22 + start, model.getVehicleSign() != null ? model.getVehicleSign() : null);
        statement.bindStringOrNull(23 + start, model.getCheckTime() != null ? model.getCheckTime() : null);
        // vehicleType sits at 24 + start and reason at 25 + start; they stay last to match the end
        // of the VALUES lists.
        statement.bindLong(24 + start, model.getVehicleType());
        statement.bindStringOrNull(25 + start, model.getReason() != null ? model.getReason() : null);
    }

    /**
     * Binds a full row including id for getCompiledStatementQuery: id goes to placeholder 1, and
     * the offset of 1 pushes the rest to 2 through 26, matching that query's 26 placeholders.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, CheckInfoLocal model) {
        statement.bindLong(1 , model.getId());
        // Without the offset of 1, vlp would be bound to slot 1 and overwrite the id just bound
        // there.
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Binds 27 placeholders for getUpdateStatementQuery. Slots 1 through 26 are the SET list in
     * column order, starting with id, and 27 is the WHERE id. The id is bound twice with the same
     * value, so the update rewrites the key with itself and changes only the row whose id matches.
     * Unlike the insert paths, this method numbers each slot directly instead of using an offset.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CheckInfoLocal model) {
        statement.bindLong(1 , model.getId());
        statement.bindStringOrNull(2 , model.getVlp() != null ? model.getVlp() : null);
        statement.bindLong(3 , model.getVlpc());
        statement.bindStringOrNull(4 , model.getCarColor() != null ? model.getCarColor() : null);
        statement.bindStringOrNull(5 , model.getVlpPhone() != null ? model.getVlpPhone() : null);
        statement.bindStringOrNull(6 , model.getMoney() != null ? model.getMoney() : null);
        statement.bindStringOrNull(7 , model.getWeightEn() != null ? model.getWeightEn() : null);
        statement.bindStringOrNull(8 , model.getWeightEx() != null ? model.getWeightEx() : null);
        statement.bindStringOrNull(9 , model.getEnStatinCode() != null ? model.getEnStatinCode() : null);
        statement.bindStringOrNull(10 , model.getEnStatinName() != null ? model.getEnStatinName() : null);
        statement.bindStringOrNull(11 , model.getGoodsType() != null ? model.getGoodsType() : null);
        statement.bindStringOrNull(12 , model.getGoodsTypeName() != null ? model.getGoodsTypeName() : null);
        statement.bindStringOrNull(13 , model.getTruckModel() != null ? model.getTruckModel() : null);
        statement.bindStringOrNull(14 , model.getTruckModelName() != null ? model.getTruckModelName() : null);
        statement.bindStringOrNull(15 , model.getTruckType() != null ? model.getTruckType() : null);
        statement.bindStringOrNull(16 , model.getTruckTypeName() != null ? model.getTruckTypeName() : null);
        statement.bindStringOrNull(17 , model.getReviewer() != null ? model.getReviewer() : null);
        statement.bindStringOrNull(18 , model.getReviewerName() != null ? model.getReviewerName() : null);
        statement.bindStringOrNull(19 , model.getRemark() != null ? model.getRemark() : null);
        statement.bindStringOrNull(20 , model.getPassId() != null ? model.getPassId() : null);
        statement.bindStringOrNull(21 , model.getTransPayType() != null ? model.getTransPayType() : null);
        statement.bindStringOrNull(22 , model.getExTime() != null ? model.getExTime() : null);
        statement.bindStringOrNull(23 , model.getVehicleSign() != null ? model.getVehicleSign() : null);
        statement.bindStringOrNull(24 , model.getCheckTime() != null ? model.getCheckTime() : null);
        statement.bindLong(25 , model.getVehicleType());
        statement.bindStringOrNull(26 , model.getReason() != null ? model.getReason() : null);
        // Fills the WHERE `id`=? placeholder, which selects the row to change.
        statement.bindLong(27 , model.getId());
    }

    /**
     * The delete statement has a single placeholder, the id in its WHERE clause.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CheckInfoLocal model) {
        statement.bindLong(1 , model.getId());
    }

    /**
     * Copies one cursor row into an existing model by column name, so the order of columns in the
     * cursor does not matter. Text columns that are NULL or absent load as null, and the two
     * integer columns fall back to 0.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, CheckInfoLocal model) {
        // Uses the overload without an explicit default, unlike the two integer columns, which
        // pass 0.
        model.setId(cursor.getLongOrDefault("id"));
        model.setVlp(cursor.getStringOrDefault("vlp", null));
        model.setVlpc(cursor.getIntOrDefault("vlpc", 0));
        model.setCarColor(cursor.getStringOrDefault("carColor", null));
        model.setVlpPhone(cursor.getStringOrDefault("vlpPhone", null));
        model.setMoney(cursor.getStringOrDefault("money", null));
        model.setWeightEn(cursor.getStringOrDefault("weightEn", null));
        model.setWeightEx(cursor.getStringOrDefault("weightEx", null));
        model.setEnStatinCode(cursor.getStringOrDefault("enStatinCode", null));
        model.setEnStatinName(cursor.getStringOrDefault("enStatinName", null));
        model.setGoodsType(cursor.getStringOrDefault("goodsType", null));
        model.setGoodsTypeName(cursor.getStringOrDefault("goodsTypeName", null));
        model.setTruckModel(cursor.getStringOrDefault("truckModel", null));
        model.setTruckModelName(cursor.getStringOrDefault("truckModelName", null));
        model.setTruckType(cursor.getStringOrDefault("truckType", null));
        model.setTruckTypeName(cursor.getStringOrDefault("truckTypeName", null));
        model.setReviewer(cursor.getStringOrDefault("reviewer", null));
        model.setReviewerName(cursor.getStringOrDefault("reviewerName", null));
        model.setRemark(cursor.getStringOrDefault("remark", null));
        model.setPassId(cursor.getStringOrDefault("passId", null));
        model.setTransPayType(cursor.getStringOrDefault("transPayType", null));
        model.setExTime(cursor.getStringOrDefault("exTime", null));
        model.setVehicleSign(cursor.getStringOrDefault("vehicleSign", null));
        model.setCheckTime(cursor.getStringOrDefault("checkTime", null));
        model.setVehicleType(cursor.getIntOrDefault("vehicleType", 0));
        model.setReason(cursor.getStringOrDefault("reason", null));
    }

    /**
     * Reports whether the model's row is already stored. The id check runs first and
     * short-circuits, so a model whose id is 0 or negative returns false without any query.
     * Otherwise a COUNT query filtered by getPrimaryConditionClause runs, and hasData reports
     * whether that id was found. For example, id 5 with no row 5 gives false after one query, and
     * id 0 gives false without touching the database.
     */
    @Override
    public final boolean exists(CheckInfoLocal model, DatabaseWrapper wrapper) {
        return model.getId() > 0 && SQLite.selectCountOf()
        .from(CheckInfoLocal.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds WHERE `id` = model id. The update and delete strings use the same id filter, so all
     * three agree on which row a model stands for.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(CheckInfoLocal model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    /**
     * Column types here decide the bind calls: the two INTEGER columns other than id go through
     * bindLong and getIntOrDefault, and each TEXT column goes through bindStringOrNull and
     * getStringOrDefault. IF NOT EXISTS makes the statement do nothing when the table is already
     * present, so running it again is harmless.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CheckInfoLocal`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `vlp` TEXT, `vlpc` INTEGER, `carColor` TEXT, `vlpPhone` TEXT, `money` TEXT, `weightEn` TEXT, `weightEx` TEXT, `enStatinCode` TEXT, `enStatinName` TEXT, `goodsType` TEXT, `goodsTypeName` TEXT, `truckModel` TEXT, `truckModelName` TEXT, `truckType` TEXT, `truckTypeName` TEXT, `reviewer` TEXT, `reviewerName` TEXT, `remark` TEXT, `passId` TEXT, `transPayType` TEXT, `exTime` TEXT, `vehicleSign` TEXT, `checkTime` TEXT, `vehicleType` INTEGER, `reason` TEXT)";
    }

    /**
     * Omits id so SQLite's AUTOINCREMENT picks the key; its 25 placeholders match
     * bindToInsertStatement at an offset of 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `CheckInfoLocal`(`vlp`,`vlpc`,`carColor`,`vlpPhone`,`money`,`weightEn`,`weightEx`,`enStatinCode`,`enStatinName`,`goodsType`,`goodsTypeName`,`truckModel`,`truckModelName`,`truckType`,`truckTypeName`,`reviewer`,`reviewerName`,`remark`,`passId`,`transPayType`,`exTime`,`vehicleSign`,`checkTime`,`vehicleType`,`reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The same insert with id included and 26 placeholders, filled by bindToStatement; an id bound
     * here is stored as given instead of being assigned.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CheckInfoLocal`(`id`,`vlp`,`vlpc`,`carColor`,`vlpPhone`,`money`,`weightEn`,`weightEx`,`enStatinCode`,`enStatinName`,`goodsType`,`goodsTypeName`,`truckModel`,`truckModelName`,`truckType`,`truckTypeName`,`reviewer`,`reviewerName`,`remark`,`passId`,`transPayType`,`exTime`,`vehicleSign`,`checkTime`,`vehicleType`,`reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Sets every column, id included, and filters on id; the 26 placeholders in SET plus one in
     * WHERE match the slot numbers in bindToUpdateStatement.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CheckInfoLocal` SET `id`=?,`vlp`=?,`vlpc`=?,`carColor`=?,`vlpPhone`=?,`money`=?,`weightEn`=?,`weightEx`=?,`enStatinCode`=?,`enStatinName`=?,`goodsType`=?,`goodsTypeName`=?,`truckModel`=?,`truckModelName`=?,`truckType`=?,`truckTypeName`=?,`reviewer`=?,`reviewerName`=?,`remark`=?,`passId`=?,`transPayType`=?,`exTime`=?,`vehicleSign`=?,`checkTime`=?,`vehicleType`=?,`reason`=? WHERE `id`=?";
    }

    /**
     * Single-placeholder delete by key, bound by bindToDeleteStatement.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CheckInfoLocal` WHERE `id`=?";
    }
}
