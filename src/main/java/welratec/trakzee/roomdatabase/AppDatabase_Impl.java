/*
 * A Room database with thirteen local tables, covering image, attachment, breakdown attachment,
 * geofence and geofence point, object expiry, screen label, language, report customization, sort
 * and view mode, ports and an API log, and their DAOs. createOpenHelper wires a RoomOpenHelper
 * delegate whose hooks create the tables on a new file, drop them on destructive migration, and
 * compare each table with its expected columns. Its open hook registers the database with the
 * invalidation tracker built by createInvalidationTracker, which watches the same thirteen tables.
 * clearAllTables empties them all in one transaction, then checkpoints and vacuums the file. Each
 * DAO is built on first request under a lock on this database and is reused afterwards.
 */
package welratec.trakzee.roomdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import welratec.trakzee.roomdatabase.apilog.ApiLogDao;
import welratec.trakzee.roomdatabase.apilog.ApiLogDao_Impl;
import welratec.trakzee.roomdatabase.attachement.AttachmentDao;
import welratec.trakzee.roomdatabase.attachement.AttachmentDao_Impl;
import welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentDao;
import welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentDao_Impl;
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryDao;
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryDao_Impl;
import welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetailDao;
import welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetailDao_Impl;
import welratec.trakzee.roomdatabase.geofencedetail.GeofencePointDao;
import welratec.trakzee.roomdatabase.geofencedetail.GeofencePointDao_Impl;
import welratec.trakzee.roomdatabase.language.LanguageItemDao;
import welratec.trakzee.roomdatabase.language.LanguageItemDao_Impl;
import welratec.trakzee.roomdatabase.markericon.MarkerDao;
import welratec.trakzee.roomdatabase.markericon.MarkerDao_Impl;
import welratec.trakzee.roomdatabase.portsdetail.PortsDetailDao;
import welratec.trakzee.roomdatabase.portsdetail.PortsDetailDao_Impl;
import welratec.trakzee.roomdatabase.reportcustomization.ReportCustomizationDao;
import welratec.trakzee.roomdatabase.reportcustomization.ReportCustomizationDao_Impl;
import welratec.trakzee.roomdatabase.reportsort.ReportSortDao;
import welratec.trakzee.roomdatabase.reportsort.ReportSortDao_Impl;
import welratec.trakzee.roomdatabase.reportview.ReportViewModeDao;
import welratec.trakzee.roomdatabase.reportview.ReportViewModeDao_Impl;
import welratec.trakzee.roomdatabase.screenlabel.ScreenLabelDao;
import welratec.trakzee.roomdatabase.screenlabel.ScreenLabelDao_Impl;

/**
 * Room database of the app: creates, checks and drops the tables of the entities named in AppDatabase and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs. volatile makes an instance written
  // inside the synchronized block visible to threads that read it on the lock-free fast path of
  // the getter.
  private volatile MarkerDao _markerDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile BreakDownAttachmentDao _breakDownAttachmentDao;

  private volatile GeofenceDetailDao _geofenceDetailDao;

  private volatile GeofencePointDao _geofencePointDao;

  private volatile ObjectExpiryDao _objectExpiryDao;

  private volatile ScreenLabelDao _screenLabelDao;

  private volatile LanguageItemDao _languageItemDao;

  private volatile ReportCustomizationDao _reportCustomizationDao;

  private volatile ReportSortDao _reportSortDao;

  private volatile ReportViewModeDao _reportViewModeDao;

  private volatile PortsDetailDao _portsDetailDao;

  private volatile ApiLogDao _apiLogDao;

  // Builds the SQLite open helper from the builder's configuration. The RoomOpenHelper callback
  // made here carries all the schema hooks below, and the returned helper is what the rest of
  // RoomDatabase opens the file through.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate is given schema version 8. The first string passed after the delegate is the
    // identity hash, which RoomOpenHelper compares on open with the one stored in
    // room_master_table; the second is a legacy-format hash it also accepts. A mismatch without a
    // version change makes the open fail, so a change to any table here requires a new version and
    // a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // RoomOpenHelper runs these statements on a new file and again after dropAllTables in a
        // destructive migration. IF NOT EXISTS turns each statement into a no-op for a table that
        // is already there. In image_table, `data` is the only column in any entity table that is
        // created without NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `data` TEXT)");
        // `id` is the primary key here without AUTOINCREMENT. SQLite may therefore hand a freed
        // largest id to a new row, while AUTOINCREMENT tables such as image_table never reuse an
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`id` INTEGER NOT NULL, `attachmentType` INTEGER NOT NULL, `attachmentDocumentType` INTEGER NOT NULL, `documentName` TEXT NOT NULL, `attachmentName` TEXT NOT NULL, `attachmentPath` TEXT NOT NULL, `attachmentIssueDate` TEXT NOT NULL, `attachmentExpireDate` TEXT NOT NULL, `vehicleId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `isEdit` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `attachmentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `breakdownattachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspectionId` INTEGER NOT NULL, `breakDownId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `attachmentId` INTEGER NOT NULL, `attachmentPath` TEXT NOT NULL)");
        // The key is geofenceId. `region` is the only REAL column outside the point table, and
        // `geofenceTypeId` is TEXT; validation expects exactly these affinities.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofenceDetail` (`geofenceId` INTEGER NOT NULL, `geoName` TEXT NOT NULL, `geoType` INTEGER NOT NULL, `region` REAL NOT NULL, `fillColor` TEXT NOT NULL, `strokeColor` TEXT NOT NULL, `isCheck` INTEGER NOT NULL, `geofenceTypeId` TEXT NOT NULL, `geofenceTypeName` TEXT NOT NULL, `contactNo` TEXT NOT NULL, `address` TEXT NOT NULL, `geofenceCategoryName` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`geofenceId`))");
        // Points refer to a geofence only through `geofence_id`. No foreign key is declared, and
        // validation expects none, so the database itself does not tie points to a geofenceDetail
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `geofence_id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL)");
        // Keyed by vehicleId, so the table holds at most one expiry row per object.
        db.execSQL("CREATE TABLE IF NOT EXISTS `object_expiry_table` (`vehicleId` INTEGER NOT NULL, `vehicleNumber` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `status` INTEGER NOT NULL, `statusName` TEXT NOT NULL, `isVehicleSuspend` INTEGER NOT NULL, `validity` TEXT NOT NULL, `sortingStatusCode` INTEGER NOT NULL, PRIMARY KEY(`vehicleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen_label_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screenId` INTEGER NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `language_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `googlecode` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL)");
        // `index` is an SQLite keyword and is usable as a column name only because of the
        // backticks. Several rows may share a screen_id because the key is the separate `id`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_customization_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_id` INTEGER NOT NULL, `align` TEXT NOT NULL, `caption` TEXT NOT NULL, `display` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `printable` INTEGER NOT NULL, `propertyId` TEXT NOT NULL, `screenPropertyId` INTEGER NOT NULL, `searchable` INTEGER NOT NULL, `showImage` INTEGER NOT NULL, `showable` INTEGER NOT NULL, `sortIndex` INTEGER NOT NULL, `sortWith` TEXT NOT NULL, `sortable` INTEGER NOT NULL, `width` INTEGER NOT NULL)");
        // This table and report_view_mode are both keyed by screen_id alone, so each screen has at
        // most one sort row and one view-mode row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_sort_table` (`screen_id` INTEGER NOT NULL, `key_item` TEXT NOT NULL, `is_asc` INTEGER NOT NULL, PRIMARY KEY(`screen_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `report_view_mode` (`screen_id` INTEGER NOT NULL, `report_mode` INTEGER NOT NULL, PRIMARY KEY(`screen_id`))");
        // This is the only table with a TEXT primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ports_table` (`portId` TEXT NOT NULL, `portName` TEXT NOT NULL, PRIMARY KEY(`portId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `apilog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `projectId` INTEGER NOT NULL, `method` TEXT NOT NULL, `time` TEXT NOT NULL, `timeMillis` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `model` TEXT NOT NULL, `apiLevel` INTEGER NOT NULL)");
        // room_master_table is neither dropped, cleared, validated nor tracked by the other
        // methods here, so it outlives a destructive migration and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stores the same identity hash that is passed to RoomOpenHelper below. INSERT OR
        // REPLACE overwrites an earlier row with that id, so the next open finds a matching hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '888dbb2a0b807209517dd32874fc5838')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `image_table`");
        db.execSQL("DROP TABLE IF EXISTS `attachment`");
        db.execSQL("DROP TABLE IF EXISTS `breakdownattachment`");
        db.execSQL("DROP TABLE IF EXISTS `geofenceDetail`");
        db.execSQL("DROP TABLE IF EXISTS `geofence_point_table`");
        db.execSQL("DROP TABLE IF EXISTS `object_expiry_table`");
        db.execSQL("DROP TABLE IF EXISTS `screen_label_table`");
        db.execSQL("DROP TABLE IF EXISTS `language_table`");
        db.execSQL("DROP TABLE IF EXISTS `report_customization_table`");
        db.execSQL("DROP TABLE IF EXISTS `report_sort_table`");
        db.execSQL("DROP TABLE IF EXISTS `report_view_mode`");
        db.execSQL("DROP TABLE IF EXISTS `ports_table`");
        db.execSQL("DROP TABLE IF EXISTS `apilog`");
        // mCallbacks is read into a local once, so the null check and the loop use the same list
        // reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Tables are checked in creation order, and the method returns at the first mismatch, so
      // only the first differing table is reported. The message names the table and, in
      // parentheses, its entity class, followed by the expected and the found TableInfo. A false
      // result makes RoomOpenHelper throw with this message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Each Column lists the name, the type affinity, whether it is NOT NULL, its position in
        // the primary key (0 for none, 1 for the first key column), the default value and where
        // the definition came from. For example, `id` is INTEGER, not null, key position 1, with
        // no default, matching `id INTEGER PRIMARY KEY` in the create statement.
        final HashMap<String, TableInfo.Column> _columnsImageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `data` is the only entry built with notNull false, matching its create statement. That
        // statement and this entry must change together, or every open fails validation.
        _columnsImageTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the expected table has no foreign keys and no indices. The same
        // holds for every table below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageTable = new TableInfo("image_table", _columnsImageTable, _foreignKeysImageTable, _indicesImageTable);
        // TableInfo.read reads the columns, foreign keys and indices from the open file. The check
        // therefore compares against what is really on disk, not against the create statements.
        final TableInfo _existingImageTable = TableInfo.read(db, "image_table");
        // equals fails on any difference in column names, affinity, nullability, key position or
        // default. In the example above, `data` on disk with NOT NULL would end validation here.
        if (!_infoImageTable.equals(_existingImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "image_table(welratec.trakzee.roomdatabase.markericon.MarkerIcon).\n"
                  + " Expected:\n" + _infoImageTable + "\n"
                  + " Found:\n" + _existingImageTable);
        }
        // Fourteen columns, matching the fourteen in the create statement. `id` is the only key
        // column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsAttachment = new HashMap<String, TableInfo.Column>(14);
        _columnsAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentType", new TableInfo.Column("attachmentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentDocumentType", new TableInfo.Column("attachmentDocumentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("documentName", new TableInfo.Column("documentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentName", new TableInfo.Column("attachmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentPath", new TableInfo.Column("attachmentPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentIssueDate", new TableInfo.Column("attachmentIssueDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentExpireDate", new TableInfo.Column("attachmentExpireDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isEdit", new TableInfo.Column("isEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachment.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachment = new TableInfo("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final TableInfo _existingAttachment = TableInfo.read(db, "attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment(welratec.trakzee.roomdatabase.attachement.AttachmentItem).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment);
        }
        // Eight columns. inspectionId, breakDownId, categoryId, componentId and attachmentId are
        // plain INTEGER columns with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsBreakdownattachment = new HashMap<String, TableInfo.Column>(8);
        _columnsBreakdownattachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakdownattachment.put("inspectionId", new TableInfo.Column("inspectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakdownattachment.put("breakDownId", new TableInfo.Column("breakDownId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakdownattachment.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakdownattachment.put("componentId", new TableInfo.Column("componentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakdownattachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakdownattachment.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBreakdownattachment.put("attachmentPath", new TableInfo.Column("attachmentPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBreakdownattachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBreakdownattachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBreakdownattachment = new TableInfo("breakdownattachment", _columnsBreakdownattachment, _foreignKeysBreakdownattachment, _indicesBreakdownattachment);
        final TableInfo _existingBreakdownattachment = TableInfo.read(db, "breakdownattachment");
        if (!_infoBreakdownattachment.equals(_existingBreakdownattachment)) {
          return new RoomOpenHelper.ValidationResult(false, "breakdownattachment(welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentItem).\n"
                  + " Expected:\n" + _infoBreakdownattachment + "\n"
                  + " Found:\n" + _existingBreakdownattachment);
        }
        // Thirteen columns, with geofenceId as the only key column. `region` is REAL and
        // `geofenceTypeId` is TEXT, as created.
        final HashMap<String, TableInfo.Column> _columnsGeofenceDetail = new HashMap<String, TableInfo.Column>(13);
        _columnsGeofenceDetail.put("geofenceId", new TableInfo.Column("geofenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("geoName", new TableInfo.Column("geoName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("geoType", new TableInfo.Column("geoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("region", new TableInfo.Column("region", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("fillColor", new TableInfo.Column("fillColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("strokeColor", new TableInfo.Column("strokeColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("geofenceTypeId", new TableInfo.Column("geofenceTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("geofenceTypeName", new TableInfo.Column("geofenceTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("contactNo", new TableInfo.Column("contactNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("geofenceCategoryName", new TableInfo.Column("geofenceCategoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDetail.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceDetail = new TableInfo("geofenceDetail", _columnsGeofenceDetail, _foreignKeysGeofenceDetail, _indicesGeofenceDetail);
        final TableInfo _existingGeofenceDetail = TableInfo.read(db, "geofenceDetail");
        if (!_infoGeofenceDetail.equals(_existingGeofenceDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "geofenceDetail(welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetail).\n"
                  + " Expected:\n" + _infoGeofenceDetail + "\n"
                  + " Found:\n" + _existingGeofenceDetail);
        }
        // The key is the AUTOINCREMENT `id`, not geofence_id, so one geofence can have any number
        // of point rows. `lat` and `lng` are REAL.
        final HashMap<String, TableInfo.Column> _columnsGeofencePointTable = new HashMap<String, TableInfo.Column>(4);
        _columnsGeofencePointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencePointTable.put("geofence_id", new TableInfo.Column("geofence_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencePointTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofencePointTable.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofencePointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofencePointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofencePointTable = new TableInfo("geofence_point_table", _columnsGeofencePointTable, _foreignKeysGeofencePointTable, _indicesGeofencePointTable);
        final TableInfo _existingGeofencePointTable = TableInfo.read(db, "geofence_point_table");
        if (!_infoGeofencePointTable.equals(_existingGeofencePointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_point_table(welratec.trakzee.roomdatabase.geofencedetail.GeofencePoint).\n"
                  + " Expected:\n" + _infoGeofencePointTable + "\n"
                  + " Found:\n" + _existingGeofencePointTable);
        }
        // Eight columns with vehicleId at key position 1, matching PRIMARY KEY(`vehicleId`) in the
        // create statement.
        final HashMap<String, TableInfo.Column> _columnsObjectExpiryTable = new HashMap<String, TableInfo.Column>(8);
        _columnsObjectExpiryTable.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectExpiryTable.put("vehicleNumber", new TableInfo.Column("vehicleNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectExpiryTable.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectExpiryTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectExpiryTable.put("statusName", new TableInfo.Column("statusName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectExpiryTable.put("isVehicleSuspend", new TableInfo.Column("isVehicleSuspend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectExpiryTable.put("validity", new TableInfo.Column("validity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObjectExpiryTable.put("sortingStatusCode", new TableInfo.Column("sortingStatusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObjectExpiryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObjectExpiryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObjectExpiryTable = new TableInfo("object_expiry_table", _columnsObjectExpiryTable, _foreignKeysObjectExpiryTable, _indicesObjectExpiryTable);
        final TableInfo _existingObjectExpiryTable = TableInfo.read(db, "object_expiry_table");
        if (!_infoObjectExpiryTable.equals(_existingObjectExpiryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "object_expiry_table(welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem).\n"
                  + " Expected:\n" + _infoObjectExpiryTable + "\n"
                  + " Found:\n" + _existingObjectExpiryTable);
        }
        // `screenId` is a plain column here, not part of the key, so one screen may have many
        // label rows.
        final HashMap<String, TableInfo.Column> _columnsScreenLabelTable = new HashMap<String, TableInfo.Column>(4);
        _columnsScreenLabelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenLabelTable.put("screenId", new TableInfo.Column("screenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenLabelTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenLabelTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenLabelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenLabelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenLabelTable = new TableInfo("screen_label_table", _columnsScreenLabelTable, _foreignKeysScreenLabelTable, _indicesScreenLabelTable);
        final TableInfo _existingScreenLabelTable = TableInfo.read(db, "screen_label_table");
        if (!_infoScreenLabelTable.equals(_existingScreenLabelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_label_table(welratec.trakzee.roomdatabase.screenlabel.ScreenLabelItem).\n"
                  + " Expected:\n" + _infoScreenLabelTable + "\n"
                  + " Found:\n" + _existingScreenLabelTable);
        }
        // No index or key covers `code` or `googlecode`, so the same language code may appear in
        // more than one row.
        final HashMap<String, TableInfo.Column> _columnsLanguageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("googlecode", new TableInfo.Column("googlecode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageTable = new TableInfo("language_table", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable);
        final TableInfo _existingLanguageTable = TableInfo.read(db, "language_table");
        if (!_infoLanguageTable.equals(_existingLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "language_table(welratec.trakzee.roomdatabase.language.LanguageItem).\n"
                  + " Expected:\n" + _infoLanguageTable + "\n"
                  + " Found:\n" + _existingLanguageTable);
        }
        // Eighteen columns, all NOT NULL. `index` keeps its name as a map key; only the SQL text
        // needs backticks.
        final HashMap<String, TableInfo.Column> _columnsReportCustomizationTable = new HashMap<String, TableInfo.Column>(18);
        _columnsReportCustomizationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("align", new TableInfo.Column("align", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("printable", new TableInfo.Column("printable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("propertyId", new TableInfo.Column("propertyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("screenPropertyId", new TableInfo.Column("screenPropertyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("searchable", new TableInfo.Column("searchable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("showImage", new TableInfo.Column("showImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("showable", new TableInfo.Column("showable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("sortWith", new TableInfo.Column("sortWith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("sortable", new TableInfo.Column("sortable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportCustomizationTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportCustomizationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportCustomizationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportCustomizationTable = new TableInfo("report_customization_table", _columnsReportCustomizationTable, _foreignKeysReportCustomizationTable, _indicesReportCustomizationTable);
        final TableInfo _existingReportCustomizationTable = TableInfo.read(db, "report_customization_table");
        if (!_infoReportCustomizationTable.equals(_existingReportCustomizationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "report_customization_table(welratec.trakzee.roomdatabase.reportcustomization.ReportCustomizationEntity).\n"
                  + " Expected:\n" + _infoReportCustomizationTable + "\n"
                  + " Found:\n" + _existingReportCustomizationTable);
        }
        // Three columns. Here screen_id is the key column at position 1, unlike
        // report_customization_table, where it is position 0.
        final HashMap<String, TableInfo.Column> _columnsReportSortTable = new HashMap<String, TableInfo.Column>(3);
        _columnsReportSortTable.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportSortTable.put("key_item", new TableInfo.Column("key_item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportSortTable.put("is_asc", new TableInfo.Column("is_asc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportSortTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportSortTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportSortTable = new TableInfo("report_sort_table", _columnsReportSortTable, _foreignKeysReportSortTable, _indicesReportSortTable);
        final TableInfo _existingReportSortTable = TableInfo.read(db, "report_sort_table");
        if (!_infoReportSortTable.equals(_existingReportSortTable)) {
          return new RoomOpenHelper.ValidationResult(false, "report_sort_table(welratec.trakzee.roomdatabase.reportsort.ReportSort).\n"
                  + " Expected:\n" + _infoReportSortTable + "\n"
                  + " Found:\n" + _existingReportSortTable);
        }
        // Two columns keyed by screen_id, matching PRIMARY KEY(`screen_id`) in the create
        // statement.
        final HashMap<String, TableInfo.Column> _columnsReportViewMode = new HashMap<String, TableInfo.Column>(2);
        _columnsReportViewMode.put("screen_id", new TableInfo.Column("screen_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportViewMode.put("report_mode", new TableInfo.Column("report_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportViewMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportViewMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportViewMode = new TableInfo("report_view_mode", _columnsReportViewMode, _foreignKeysReportViewMode, _indicesReportViewMode);
        final TableInfo _existingReportViewMode = TableInfo.read(db, "report_view_mode");
        if (!_infoReportViewMode.equals(_existingReportViewMode)) {
          return new RoomOpenHelper.ValidationResult(false, "report_view_mode(welratec.trakzee.roomdatabase.reportview.ReportViewMode).\n"
                  + " Expected:\n" + _infoReportViewMode + "\n"
                  + " Found:\n" + _existingReportViewMode);
        }
        final HashMap<String, TableInfo.Column> _columnsPortsTable = new HashMap<String, TableInfo.Column>(2);
        // portId is expected as TEXT at key position 1. Changing its type in only one of the two
        // places makes validation fail.
        _columnsPortsTable.put("portId", new TableInfo.Column("portId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortsTable.put("portName", new TableInfo.Column("portName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortsTable = new TableInfo("ports_table", _columnsPortsTable, _foreignKeysPortsTable, _indicesPortsTable);
        final TableInfo _existingPortsTable = TableInfo.read(db, "ports_table");
        if (!_infoPortsTable.equals(_existingPortsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ports_table(welratec.trakzee.roomdatabase.portsdetail.PortDetail).\n"
                  + " Expected:\n" + _infoPortsTable + "\n"
                  + " Found:\n" + _existingPortsTable);
        }
        // Twelve columns, all NOT NULL, with the AUTOINCREMENT `id` as key. `time` is TEXT and
        // `timeMillis` is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsApilog = new HashMap<String, TableInfo.Column>(12);
        _columnsApilog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("timeMillis", new TableInfo.Column("timeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApilog.put("apiLevel", new TableInfo.Column("apiLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApilog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApilog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApilog = new TableInfo("apilog", _columnsApilog, _foreignKeysApilog, _indicesApilog);
        final TableInfo _existingApilog = TableInfo.read(db, "apilog");
        if (!_infoApilog.equals(_existingApilog)) {
          return new RoomOpenHelper.ValidationResult(false, "apilog(welratec.trakzee.roomdatabase.apilog.ApiLogItem).\n"
                  + " Expected:\n" + _infoApilog + "\n"
                  + " Found:\n" + _existingApilog);
        }
        // This is reached only when all thirteen tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "888dbb2a0b807209517dd32874fc5838", "3f8cdb75eee8b71eec80e15ccd643aaf");
    // config.name gives the file name; with SupportSQLiteOpenHelper, a null name means an
    // in-memory database. The RoomOpenHelper built above is attached as the callback, so its hooks
    // run on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation is chosen
    // where the database is built, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "image_table","attachment","breakdownattachment","geofenceDetail","geofence_point_table","object_expiry_table","screen_label_table","language_table","report_customization_table","report_sort_table","report_view_mode","ports_table","apilog");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes share one transaction. If any statement throws, none of the tables is
      // emptied.
      super.beginTransaction();
      // DELETE FROM leaves sqlite_sequence as it is, so AUTOINCREMENT tables such as image_table
      // go on numbering after the last id they used.
      _db.execSQL("DELETE FROM `image_table`");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `breakdownattachment`");
      _db.execSQL("DELETE FROM `geofenceDetail`");
      _db.execSQL("DELETE FROM `geofence_point_table`");
      _db.execSQL("DELETE FROM `object_expiry_table`");
      _db.execSQL("DELETE FROM `screen_label_table`");
      _db.execSQL("DELETE FROM `language_table`");
      _db.execSQL("DELETE FROM `report_customization_table`");
      _db.execSQL("DELETE FROM `report_sort_table`");
      _db.execSQL("DELETE FROM `report_view_mode`");
      _db.execSQL("DELETE FROM `ports_table`");
      _db.execSQL("DELETE FROM `apilog`");
      // Without this mark, endTransaction in the finally block rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction is closed even when a delete throws, and the
      // checkpoint and vacuum below still run.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages into the main file. The cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method is called within an outer
      // transaction, the file is therefore not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MarkerDao.class, MarkerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BreakDownAttachmentDao.class, BreakDownAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceDetailDao.class, GeofenceDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofencePointDao.class, GeofencePointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObjectExpiryDao.class, ObjectExpiryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenLabelDao.class, ScreenLabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageItemDao.class, LanguageItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportCustomizationDao.class, ReportCustomizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportSortDao.class, ReportSortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportViewModeDao.class, ReportViewModeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PortsDetailDao.class, PortsDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApiLogDao.class, ApiLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MarkerDao getMarkerDao() {
    if (_markerDao != null) {
      return _markerDao;
    } else {
      // Every DAO getter locks this same object, so first-time creation of different DAOs is
      // serialized as well.
      synchronized(this) {
        if(_markerDao == null) {
          _markerDao = new MarkerDao_Impl(this);
        }
        return _markerDao;
      }
    }
  }

  @Override
  public AttachmentDao getAttachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  @Override
  public BreakDownAttachmentDao getBreakDownAttachmentDao() {
    if (_breakDownAttachmentDao != null) {
      return _breakDownAttachmentDao;
    } else {
      synchronized(this) {
        if(_breakDownAttachmentDao == null) {
          _breakDownAttachmentDao = new BreakDownAttachmentDao_Impl(this);
        }
        return _breakDownAttachmentDao;
      }
    }
  }

  @Override
  public GeofenceDetailDao getGeofenceDetailDao() {
    if (_geofenceDetailDao != null) {
      return _geofenceDetailDao;
    } else {
      synchronized(this) {
        if(_geofenceDetailDao == null) {
          _geofenceDetailDao = new GeofenceDetailDao_Impl(this);
        }
        return _geofenceDetailDao;
      }
    }
  }

  @Override
  public GeofencePointDao getGeofencePointDao() {
    if (_geofencePointDao != null) {
      return _geofencePointDao;
    } else {
      synchronized(this) {
        if(_geofencePointDao == null) {
          _geofencePointDao = new GeofencePointDao_Impl(this);
        }
        return _geofencePointDao;
      }
    }
  }

  @Override
  public ObjectExpiryDao getObjectExpiryDao() {
    if (_objectExpiryDao != null) {
      return _objectExpiryDao;
    } else {
      synchronized(this) {
        if(_objectExpiryDao == null) {
          _objectExpiryDao = new ObjectExpiryDao_Impl(this);
        }
        return _objectExpiryDao;
      }
    }
  }

  @Override
  public ScreenLabelDao getScreenLabelDao() {
    if (_screenLabelDao != null) {
      return _screenLabelDao;
    } else {
      synchronized(this) {
        if(_screenLabelDao == null) {
          _screenLabelDao = new ScreenLabelDao_Impl(this);
        }
        return _screenLabelDao;
      }
    }
  }

  @Override
  public LanguageItemDao getLanguageItemDao() {
    if (_languageItemDao != null) {
      return _languageItemDao;
    } else {
      synchronized(this) {
        if(_languageItemDao == null) {
          _languageItemDao = new LanguageItemDao_Impl(this);
        }
        return _languageItemDao;
      }
    }
  }

  @Override
  public ReportCustomizationDao getReportCustomizationDao() {
    if (_reportCustomizationDao != null) {
      return _reportCustomizationDao;
    } else {
      synchronized(this) {
        if(_reportCustomizationDao == null) {
          _reportCustomizationDao = new ReportCustomizationDao_Impl(this);
        }
        return _reportCustomizationDao;
      }
    }
  }

  @Override
  public ReportSortDao getReportSortDao() {
    if (_reportSortDao != null) {
      return _reportSortDao;
    } else {
      synchronized(this) {
        if(_reportSortDao == null) {
          _reportSortDao = new ReportSortDao_Impl(this);
        }
        return _reportSortDao;
      }
    }
  }

  @Override
  public ReportViewModeDao getReportViewModeDao() {
    if (_reportViewModeDao != null) {
      return _reportViewModeDao;
    } else {
      synchronized(this) {
        if(_reportViewModeDao == null) {
          _reportViewModeDao = new ReportViewModeDao_Impl(this);
        }
        return _reportViewModeDao;
      }
    }
  }

  @Override
  public PortsDetailDao getPortsDetailDao() {
    if (_portsDetailDao != null) {
      return _portsDetailDao;
    } else {
      synchronized(this) {
        if(_portsDetailDao == null) {
          _portsDetailDao = new PortsDetailDao_Impl(this);
        }
        return _portsDetailDao;
      }
    }
  }

  @Override
  public ApiLogDao getApiLogDao() {
    if (_apiLogDao != null) {
      return _apiLogDao;
    } else {
      synchronized(this) {
        if(_apiLogDao == null) {
          _apiLogDao = new ApiLogDao_Impl(this);
        }
        return _apiLogDao;
      }
    }
  }
}
