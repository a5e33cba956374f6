/*
 * Defines the app's Room database: thirteen entity tables at schema version 8, served as one
 * lazily built instance per process. getDatabase builds the instance under a class-level lock.
 * Manual migrations cover each step from 1 to 7, and Room generates the 7→8 step. If no migration
 * path exists, fallbackToDestructiveMigration recreates the tables empty. Most DAOs appear twice,
 * as an abstract getter that Room implements and as a Kotlin property that delegates to it. Three
 * DAOs are declared only as abstract properties.
 */
package welratec.trakzee.roomdatabase

import android.app.Application
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import welratec.trakzee.roomdatabase.apilog.ApiLogItem
import welratec.trakzee.roomdatabase.apilog.ApiLogDao
import welratec.trakzee.roomdatabase.attachement.AttachmentDao
import welratec.trakzee.roomdatabase.attachement.AttachmentItem
import welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentItem
import welratec.trakzee.roomdatabase.breakdownattachment.BreakDownAttachmentDao
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryDao
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem
import welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetail
import welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetailDao
import welratec.trakzee.roomdatabase.geofencedetail.GeofencePoint
import welratec.trakzee.roomdatabase.geofencedetail.GeofencePointDao
import welratec.trakzee.roomdatabase.language.LanguageItem
import welratec.trakzee.roomdatabase.language.LanguageItemDao
import welratec.trakzee.roomdatabase.markericon.MarkerDao
import welratec.trakzee.roomdatabase.markericon.MarkerIcon
import welratec.trakzee.roomdatabase.portsdetail.PortDetail
import welratec.trakzee.roomdatabase.portsdetail.PortsDetailDao
import welratec.trakzee.roomdatabase.reportcustomization.ReportCustomizationDao
import welratec.trakzee.roomdatabase.reportcustomization.ReportCustomizationEntity
import welratec.trakzee.roomdatabase.reportsort.ReportSortDao
import welratec.trakzee.roomdatabase.reportsort.ReportSort
import welratec.trakzee.roomdatabase.reportview.ReportViewModeDao
import welratec.trakzee.roomdatabase.reportview.ReportViewMode
import welratec.trakzee.roomdatabase.screenlabel.ScreenLabelDao
import welratec.trakzee.roomdatabase.screenlabel.ScreenLabelItem

/**
 * Room generates the 7→8 AutoMigration by comparing the schema files it exported for both
 * versions. Raising the version means adding either another AutoMigration or a manual Migration to
 * the builder. Without one, the destructive fallback drops existing data.
 */
@Database(
    entities = [MarkerIcon::class, AttachmentItem::class, BreakDownAttachmentItem::class, GeofenceDetail::class,
        GeofencePoint::class, ObjectExpiryItem::class, ScreenLabelItem::class, LanguageItem::class, ReportCustomizationEntity::class,
        ReportSort::class, ReportViewMode::class, PortDetail::class, ApiLogItem::class],
    version = 8, autoMigrations = [AutoMigration(from = 7, to = 8)]
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getMarkerDao(): MarkerDao
    abstract fun getAttachmentDao(): AttachmentDao
    /**
     * Without the JvmName, this property's getter would compile to getAttachmentDao() and clash
     * with the abstract function above. The same pattern repeats for each paired DAO below.
     */
    @get:JvmName("attachmentDaoValue") val attachmentDao: AttachmentDao get() = getAttachmentDao()
    abstract fun getBreakDownAttachmentDao(): BreakDownAttachmentDao
    @get:JvmName("breakDownAttachmentDaoValue") val breakDownAttachmentDao: BreakDownAttachmentDao get() = getBreakDownAttachmentDao()
    abstract fun getGeofenceDetailDao(): GeofenceDetailDao
    @get:JvmName("geofenceDetailDaoValue") val geofenceDetailDao: GeofenceDetailDao get() = getGeofenceDetailDao()
    abstract fun getGeofencePointDao(): GeofencePointDao
    @get:JvmName("geofencePointDaoValue") val geofencePointDao: GeofencePointDao get() = getGeofencePointDao()
    abstract fun getObjectExpiryDao(): ObjectExpiryDao
    @get:JvmName("objectExpiryDaoValue") val objectExpiryDao: ObjectExpiryDao get() = getObjectExpiryDao()
    abstract fun getScreenLabelDao(): ScreenLabelDao
    @get:JvmName("screenLabelDaoValue") val screenLabelDao: ScreenLabelDao get() = getScreenLabelDao()
    abstract fun getLanguageItemDao(): LanguageItemDao
    @get:JvmName("languageItemDaoValue") val languageItemDao: LanguageItemDao get() = getLanguageItemDao()
    /**
     * Room implements the getters of these abstract properties directly, so they need no paired
     * function.
     */
    abstract val reportCustomizationDao: ReportCustomizationDao
    abstract val reportSortDao: ReportSortDao
    abstract fun getReportViewModeDao(): ReportViewModeDao
    @get:JvmName("reportViewModeDaoValue") val reportViewModeDao: ReportViewModeDao get() = getReportViewModeDao()
    abstract fun getPortsDetailDao(): PortsDetailDao
    @get:JvmName("portsDetailDaoValue") val portsDetailDao: PortsDetailDao get() = getPortsDetailDao()
    abstract val apiLogDao: ApiLogDao

    companion object {
        /**
         * This is the on-disk file name. Changing it opens a new, empty database.
         */
        private const val DATABASE_NAME = "db_trakzee"
        /**
         * This field is not volatile. Every read and write of it happens inside the synchronized
         * block in getDatabase, and the lock makes it visible across threads.
         */
        private var SINGLETON_INSTANCE: AppDatabase? = null

        /**
         * Every call takes the class lock, and only the first call builds the instance. The
         * builder gets the application context, so the instance never holds the Context passed in.
         */
        fun getDatabase(context: Application): AppDatabase {
            synchronized(AppDatabase::class.java) {
                if (SINGLETON_INSTANCE == null) {
                    // Room chains these steps from the stored version. For example, a device at
                    // version 3 runs 3→4, 4→5, 5→6 and 6→7, then the generated 7→8. A version with
                    // no path, such as a downgrade, falls back to dropping and recreating all
                    // tables.
                    SINGLETON_INSTANCE =
                        Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            DATABASE_NAME
                        )
                            .fallbackToDestructiveMigration()
                            .addMigrations(
                                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                                MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7
                            )
                            .build()
                }
                // The value is non-null here because the branch above assigns it while the same
                // lock is held.
                return SINGLETON_INSTANCE!!
            }
        }

        /**
         * After migrating, Room checks each entity table against its entity class and throws if
         * columns, types or nullability differ. This SQL must therefore match ApiLogItem exactly.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Statements in a migration run during the database upgrade. A thrown exception
                // aborts the upgrade, and the stored version stays unchanged.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `api_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`method` TEXT NOT NULL, " +
                            "`time` TEXT NOT NULL, " +
                            "`time_millis` INTEGER NOT NULL, " +
                            "`user_id` INTEGER NOT NULL, " +
                            "`project_id` INTEGER NOT NULL, " +
                            "`package_name` TEXT NOT NULL, " +
                            "`app_version` TEXT NOT NULL, " +
                            "`manufacturer` TEXT NOT NULL, " +
                            "`model` TEXT NOT NULL, " +
                            "`api_level` INTEGER NOT NULL, " +
                            "`is_sync` INTEGER NOT NULL)"
                )
            }
        }
        /**
         * object_expiry uses a plain integer primary key with no autoincrement, so inserted ids
         * come from the caller. screen_label lets SQLite assign ids.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // User new item home page expiry
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `object_expiry` (`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`expiry_date` TEXT NOT NULL, " +
                            "`expiry_status` INTEGER NOT NULL, " +
                            "`status` TEXT NOT NULL, " +
                            "`is_suspended` INTEGER NOT NULL, " +
                            "`sorting_status_code` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                //User screen labels
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `screen_label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            " `screen_id` INTEGER NOT NULL, " +
                            "`label` TEXT NOT NULL, " +
                            "`value` TEXT NOT NULL)"
                )
            }
        }
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // parking_object_detail is not among the entity tables, so from version 4 onward
                // it is removed rather than migrated.
                database.execSQL("DROP TABLE parking_object_detail")
                //Add payment detail
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `payment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`userId` INTEGER NOT NULL, " +
                            "`payment_request_data` TEXT NOT NULL, " +
                            "`is_sync` INTEGER NOT NULL)"
                )

                //Add language
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_language` (`id` INTEGER NOT NULL, " +
                            "`google_code` TEXT NOT NULL, " +
                            "`code` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // Add CUSTOMIZATION
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `report_customization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`screenId` INTEGER NOT NULL, " +
                            "`align` TEXT NOT NULL, " +
                            "`caption` TEXT NOT NULL, " +
                            "`display` INTEGER NOT NULL, " +
                            "`index` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`order` INTEGER NOT NULL, " +
                            "`printable` INTEGER NOT NULL, " +
                            "`propertyId` TEXT NOT NULL, " +
                            "`screenPropertyId` INTEGER NOT NULL, " +
                            "`searchable` INTEGER NOT NULL, " +
                            "`showImage` INTEGER NOT NULL, " +
                            "`showable` INTEGER NOT NULL, " +
                            "`sortIndex` INTEGER NOT NULL, " +
                            "`sortWith` TEXT NOT NULL, " +
                            "`sortable` INTEGER NOT NULL, " +
                            "`tooltip` TEXT NOT NULL, " +
                            "`width` INTEGER NOT NULL)"
                )
            }
        }

        /**
         * This step adds a column rather than recreating the table, so existing object_expiry rows
         * keep their data.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite allows adding a NOT NULL column only with a default value. Rows already
                // in the table receive that default.
                database.execSQL(
                    "ALTER TABLE `object_expiry` " +
                            "ADD COLUMN `expire_day_count` TEXT NOT NULL DEFAULT '' "
                )
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {

                 // Like object_expiry, report_sort keys rows by a caller-supplied id rather than
                 // an autoincrement.
                 database.execSQL(
                     "CREATE TABLE IF NOT EXISTS `report_sort` (`id` INTEGER NOT NULL, " +
                             "`key_item` TEXT NOT NULL, " +
                             "`is_asc` INTEGER NOT NULL, " +
                             "PRIMARY KEY(`id`))"
                 )
            }
        }

        /**
         * This is the last manual step. Beyond version 7, the AutoMigration declared in the
         * annotation takes over.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // port_id is stored as TEXT, separate from the autoincrement row id. The table
                // must match the PortDetail entity for Room's post-migration check to pass.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `port_detail` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            "`port_id` TEXT NOT NULL, " +
                            "`port_name` TEXT NOT NULL)"
                )
            }
        }

    }
}
