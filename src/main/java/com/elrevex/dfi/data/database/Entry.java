/*
 * Defines the SQL schema as string constants. Each nested holder names a table, its columns, and
 * CREATE and DROP statements joined from shared type and punctuation fragments. The type fragments
 * start with a space so they can follow a column name directly, and columns are joined with bare
 * commas. DBHelper runs the statements, and the column constants give queries the exact names.
 * Editing a CREATE statement affects only newly created tables; existing databases keep their
 * schema unless DBHelper's upgrade changes it.
 */
package com.elrevex.dfi.data.database;

@SuppressWarnings("ALL")
public class Entry {

    /**
     * Text Type
     */
    private static final String TEXT_TYPE = " TEXT";

    /**
     * Integer Type
     */
    private static final String INTEGER_TYPE = " INTEGER";

    /**
     * Comma Separator.
     */
    private static final String COMMA_SEP = ",";

    /**
     * Real Type
     */
    private static final String REAL_TYPE = " REAL";

    /**
     * Blob Type
     */
    private static final String BLOB_TYPE = " BLOB";

    /**
     * Numeric Type
     */
    private static final String NUMERIC_TYPE = " NUMERIC";

    /**
     * Primary Key
     */
    private static final String PRIMARY_KEY = " PRIMARY KEY";

    /**
     * Autoincrement
     */
    private static final String AUTOINCREMENT = " AUTOINCREMENT";

    /**
     * Not Null
     */
    private static final String NOT_NULL = " NOT NULL";

    /**
     * Brackets Open
     */
    private static final String BRACKETS_OPEN = "(";

    /**
     * Brackets Close
     */
    private static final String BRACKETS_CLOSE = ")";

    /**
     * Declared abstract with no abstract members, so it only holds constants and cannot be
     * instantiated directly.
     */
    public static abstract class MediaEntry {
        public static final String TABLE_NAME = "media";
        /**
         * Declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so an
         * insert without an id gets one assigned.
         */
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_SHORT_CODE = "short_code";
        public static final String COLUMN_NAME_HEIGHT = "height";
        public static final String COLUMN_NAME_WIDTH = "width";
        public static final String COLUMN_NAME_CAPTION = "caption";
        public static final String COLUMN_NAME_TAKEN_AT = "taken_at";
        public static final String COLUMN_NAME_SAVE_AT = "save_at";
        /**
         * Refers to a user id by value only; no FOREIGN KEY clause is declared, so SQLite does not
         * check it.
         */
        public static final String COLUMN_NAME_USER_ID = "user_id";

        /**
         * Expands to CREATE TABLE media(id INTEGER PRIMARY KEY,short_code TEXT,height
         * INTEGER,width INTEGER,caption TEXT,taken_at INTEGER,save_at INTEGER,user_id INTEGER).
         */
        public static final String CREATE_TABLE_QUERY =
                "CREATE TABLE " + TABLE_NAME + BRACKETS_OPEN
                        + COLUMN_NAME_ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                        + COLUMN_NAME_SHORT_CODE + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_HEIGHT + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_WIDTH + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_CAPTION + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_TAKEN_AT + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_SAVE_AT + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_USER_ID + INTEGER_TYPE
                        + BRACKETS_CLOSE;

        /**
         * IF EXISTS lets DBHelper's drop branch run even when the table was never created.
         */
        public static final String DROP_TABLE_QUERY = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }

    public static abstract class MediaFileEntry {
        public static final String TABLE_NAME = "media_file";
        public static final String COLUMN_NAME_ID = "id";
        /**
         * Holds a media id by value; no foreign key is declared.
         */
        public static final String COLUMN_NAME_MEDIA_ID = "media_id";
        /**
         * The constant is named CODE, but the column is short_code, the same name as in media.
         */
        public static final String COLUMN_NAME_CODE = "short_code";
        public static final String COLUMN_NAME_HEIGHT = "height";
        public static final String COLUMN_NAME_WIDTH = "width";
        public static final String COLUMN_NAME_PHOTO_URL = "photo_url";
        public static final String COLUMN_NAME_VIDEO_URL = "video_url";
        /**
         * SQLite has no boolean column type, so this flag is kept as an integer.
         */
        public static final String COLUMN_NAME_IS_VIDEO = "is_video";
        public static final String COLUMN_NAME_MEDIA_LOCATION = "media_location";
        public static final String COLUMN_NAME_DOWNLOAD_DATE = "download_date";
        /**
         * DBHelper's 3-to-4 upgrade adds this column with default 0, but the CREATE below declares
         * it without a default, so inserts that omit it store NULL in fresh tables.
         */
        public static final String COLUMN_NAME_ORDER = "order_index";

        /**
         * This puts order_index before media_location, while an upgraded table has it last, so
         * column positions differ between the two and columns should be read by name.
         */
        public static final String CREATE_TABLE_QUERY =
                "CREATE TABLE " + TABLE_NAME + BRACKETS_OPEN
                        + COLUMN_NAME_ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                        + COLUMN_NAME_MEDIA_ID + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_CODE + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_HEIGHT + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_WIDTH + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_PHOTO_URL + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_VIDEO_URL + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_IS_VIDEO + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_ORDER + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_MEDIA_LOCATION + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_DOWNLOAD_DATE + INTEGER_TYPE
                        + BRACKETS_CLOSE;

        /**
         * Used together with the other two DROP statements before the tables are rebuilt.
         */
        public static final String DROP_TABLE_QUERY = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }

    public static abstract class UserEntry {
        public static final String TABLE_NAME = "user";
        /**
         * Also an INTEGER PRIMARY KEY, so it aliases the rowid as in media.
         */
        public static final String COLUMN_NAME_ID = "id";
        public static final String COLUMN_NAME_USERNAME = "username";
        public static final String COLUMN_NAME_PROFILE_URL = "profile_url";
        public static final String COLUMN_NAME_PROFILE_URL_HD = "profile_url_hd";
        public static final String COLUMN_NAME_BIO = "bio";
        public static final String COLUMN_NAME_FULL_NAME = "full_name";
        /**
         * The column string is media_location, the same as in media_file, even though the constant
         * says PROFILE.
         */
        public static final String COLUMN_NAME_PROFILE_LOCATION = "media_location";
        public static final String COLUMN_NAME_DOWNLOAD_DATE = "download_date";
        /**
         * This flag and is_downloaded below are stored as integers.
         */
        public static final String COLUMN_NAME_IS_PRIVATE = "is_private";
        public static final String COLUMN_NAME_IS_DOWNLOADED = "is_downloaded";

        /**
         * username is the only NOT NULL column in the whole schema, so an insert without it fails
         * with a constraint error.
         */
        public static final String CREATE_TABLE_QUERY =
                "CREATE TABLE " + TABLE_NAME + BRACKETS_OPEN
                        + COLUMN_NAME_ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                        + COLUMN_NAME_USERNAME + TEXT_TYPE + NOT_NULL + COMMA_SEP
                        + COLUMN_NAME_PROFILE_URL + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_PROFILE_URL_HD + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_BIO + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_FULL_NAME + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_PROFILE_LOCATION + TEXT_TYPE + COMMA_SEP
                        + COLUMN_NAME_DOWNLOAD_DATE + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_IS_PRIVATE + INTEGER_TYPE + COMMA_SEP
                        + COLUMN_NAME_IS_DOWNLOADED + INTEGER_TYPE
                        + BRACKETS_CLOSE;

        /**
         * DROP ... IF EXISTS, so dropping an absent table raises no error.
         */
        public static final String DROP_TABLE_QUERY = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }

}
