package cyvatix.common.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

/**
 * Keeps its database as a file in assets. On first open, or when the stored version is below the
 * forced-upgrade version, the file is copied from assets into the database directory before any
 * version handling runs.
 */
public abstract class AssetsDatabaseHelper extends OrmLiteSqliteOpenHelper {

	private final Context mContext;

	private final Context mInstrumentationContext;

	private final String mName;

	private final SQLiteDatabase.CursorFactory mFactory;

	private final int mNewVersion;

	private SQLiteDatabase mDatabase = null;

	private boolean mIsInitializing = false;

	private String mDatabasePath;

	private static final String ASSET_DB_PATH = "databases";

	private String mAssetPath;

	private String mUpgradePathFormat;

	private int mForcedUpgradeVersion = 0;

	private static final String TAG = AssetsDatabaseHelper.class.getSimpleName();

	public AssetsDatabaseHelper(Context context,
								Context instrumentationContext,
								String name,
								String assetPath,
								String databasePath,
								SQLiteDatabase.CursorFactory factory,
								int version) {
		// The super call must come first, so the argument checks below run only after the
		// superclass is built.
		super(context,
			  name,
			  factory,
			  version);

		// Version 0 is kept for a fresh file with no version set, which getWritableDatabase sends
		// to onCreate.
		if (version < 1) { throw new IllegalArgumentException("Version must be >= 1, was " + version); }
		if (name == null) { throw new IllegalArgumentException("Database name (dbName) cannot be null"); }

		mContext = context;
		mInstrumentationContext = instrumentationContext;
		mName = name;
		mFactory = factory;
		mNewVersion = version;

		// The default asset path is "databases/" plus the name, e.g. "app.db" gives
		// "databases/app.db". The ".zip" or ".gz" suffix is added when copying.
		mAssetPath = ((assetPath == null) || assetPath.isEmpty()) ? ASSET_DB_PATH + '/' + name : assetPath;

		// The database file is this directory + "/" + name. The default directory is the app data
		// dir + "/databases".
		if (databasePath != null) { mDatabasePath = databasePath; }
		else {
			final String packageName = context.getApplicationInfo().dataDir;
			mDatabasePath = packageName + "/databases";
		}

		// For example, "app.db" gives "databases/app.db_upgrade_%s-%s.sql", with two placeholders
		// still to fill.
		mUpgradePathFormat = ASSET_DB_PATH + "/" + name + "_upgrade_%s-%s.sql";
	}

	public AssetsDatabaseHelper(Context context,
								Context instrumentationContext,
								String name,
								SQLiteDatabase.CursorFactory factory,
								int version) {
		this(context,
			 instrumentationContext,
			 name,
			 null,
			 null,
			 factory,
			 version);
	}

	public AssetsDatabaseHelper(Context context,
								Context instrumentationContext,
								String name,
								String assetPath,
								int version) {
		this(context,
			 instrumentationContext,
			 name,
			 assetPath,
			 null,
			 null,
			 version);
	}

	/**
	 * Create and/or open a database that will be used for reading and writing. The first time this is called, the
	 * database will be opened and onCreate(android.database.sqlite.SQLiteDatabase), onUpgrade(android.database.sqlite.SQLiteDatabase, int,
	 * int) and/or onOpen(android.database.sqlite.SQLiteDatabase) will be called.
	 * <p/>
	 * <p>Once opened successfully, the database is cached, so you can call this method every time you need to write to
	 * the database. Make sure to call close() to release the memory when the database is being used for writing. You
	 * should especially call close() before any backup operation.</p>
	 * <p/>
	 * <p>Errors such as bad permissions or a full disk may cause this method to fail, but future attempts may succeed
	 * if the problem is fixed.</p>
	 *
	 * @return a read/write database object.
	 * @throws SQLiteException
	 */
	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		// Only an open, writable cached handle is reused. A cached read-only handle falls through
		// and is replaced on success.
		if ((mDatabase != null) && mDatabase.isOpen() && !mDatabase.isReadOnly()) {
			return mDatabase;
		}

		// Guards against onCreate, onUpgrade or onOpen calling back in on the same thread, which
		// synchronized alone does not stop.
		if (mIsInitializing) { throw new IllegalStateException("getWritableDatabase called recursively"); }

		boolean success = false;
		SQLiteDatabase db = null;
		try {
			mIsInitializing = true;

			// Copies from assets only when the file is absent or fails to open.
			db = createOrOpenDatabase(false);

			int version = db.getVersion();

			// do force upgrade
			if ((version != 0) && (version < mForcedUpgradeVersion)) {
				// A forced upgrade overwrites the file from assets and stamps it with mNewVersion,
				// so onUpgrade is skipped. Version 0 is left to onCreate. With the default of 0
				// this never runs.
				db = createOrOpenDatabase(true);
				db.setVersion(mNewVersion);
				version = db.getVersion();
			}

			if (version != mNewVersion) {
				// Create or upgrade and the version stamp share one transaction. If a callback
				// throws, the stored version stays unchanged.
				db.beginTransaction();
				try {
					if (version == 0) { onCreate(db); }
					else {
						// A downgrade is only logged. onUpgrade is still called with the old
						// version above the new one, so implementations must handle that case.
						if (version > mNewVersion) {
							Timber.tag(TAG).w("Can't downgrade read-only database from version %d to %d: %s",
											  version,
											  mNewVersion,
											  db.getPath());
						}
						onUpgrade(db,
								  version,
								  mNewVersion);
					}
					db.setVersion(mNewVersion);
					db.setTransactionSuccessful();
				} finally { db.endTransaction(); }
			}

			// onOpen runs only after the version is stamped and the transaction has ended.
			onOpen(db);
			success = true;
			return db;
		} finally {
			mIsInitializing = false;
			// On success, any earlier handle (e.g. a read-only one) is closed and replaced. Errors
			// while closing it are ignored. On failure, the new handle is closed and the cache is
			// left as it was.
			if (success) {
				if (mDatabase != null) {
					try { mDatabase.close(); }
					catch (Exception e) {
					}
				}
				mDatabase = db;
			}
			else {
				if (db != null) { db.close(); }
			}
		}
	}

	/**
	 * Create and/or open a database. This will be the same object returned by getWritableDatabase() unless some
	 * problem, such as a full disk, requires the database to be opened read-only. In that case, a read-only database
	 * object will be returned. If the problem is fixed, a future call to getWritableDatabase() may succeed, in which
	 * case the read-only database object will be closed and the read/write object will be returned in the future.
	 *
	 * @return a database object valid until getWritableDatabase() or close() is called.
	 * @throws SQLiteException
	 */
	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		// Any open cached handle is returned, writable or read-only.
		if ((mDatabase != null) && mDatabase.isOpen()) { return mDatabase; }

		if (mIsInitializing) { throw new IllegalStateException("getReadableDatabase called recursively"); }

		try {
			// Only a SQLiteException falls back to read-only. Any other exception propagates.
			return getWritableDatabase();
		} catch (SQLiteException e) {
			if (mName == null) { throw e; } // Can't open a temp database read-only!
			Timber.tag(TAG).e(e,
							  "Couldn't open %s for writing (will try read-only):",
							  mName);
		}

		SQLiteDatabase db = null;
		try {
			mIsInitializing = true;
			String path = mContext.getDatabasePath(mName).getPath();
			db = SQLiteDatabase.openDatabase(path,
											 mFactory,
											 SQLiteDatabase.OPEN_READONLY);
			// A read-only file cannot be upgraded, so any version mismatch fails instead of
			// opening an older schema.
			if (db.getVersion() != mNewVersion) {
				throw new SQLiteException("Can't upgrade read-only database from version " + db.getVersion() + "" +
												  " to " + mNewVersion + ": " + path);
			}

			onOpen(db);
			Timber.tag(TAG).w("Opened %s in read-only mode",
							  mName);
			mDatabase = db;
			return db;
		} finally {
			mIsInitializing = false;
			// Closes the handle on any exception after opening, i.e. whenever it did not become
			// the cached one.
			if ((db != null) && (db != mDatabase)) { db.close(); }
		}
	}

	/**
	 * Close any open database object.
	 */
	@Override
	public synchronized void close() {
		// Refused during opening, since the handle being set up would replace mDatabase
		// afterwards.
		if (mIsInitializing) { throw new IllegalStateException("Closed during initialization"); }

		if ((mDatabase != null) && mDatabase.isOpen()) {
			mDatabase.close();
			mDatabase = null;
		}
	}

	/**
	 * Sets the version below which an existing database is replaced by the copy from assets
	 *
	 * @param version forced upgrade version
	 */
	@Deprecated
	public void setForcedUpgradeVersion(int version) { setForcedUpgrade(version); }

	/**
	 * Sets the version below which an existing database is replaced by the copy from assets
	 *
	 * @param version forced upgrade version
	 */
	public void setForcedUpgrade(int version) { mForcedUpgradeVersion = version; }

	/**
	 * Copies the input stream to the output stream and closes both
	 *
	 * @throws java.io.IOException
	 */
	private void writeExtractedFileToDisk(final InputStream sourceInputStream,
										  final OutputStream sourceOutputStream) throws IOException {
		// Copies in 1024-byte chunks until read returns 0 or -1. Both streams are closed
		// afterwards, so callers must not reuse them.
		final int length = 1024;
		byte[] buffer = new byte[length];

		int count;
		while ((count = sourceInputStream.read(buffer)) > 0) {
			sourceOutputStream.write(buffer,
									 0,
									 count);
		}

		sourceOutputStream.flush();
		sourceOutputStream.close();
		sourceInputStream.close();
	}

	/**
	 * reads the zip input stream (from assets) and returns the entry file
	 *
	 * @return zip input stream positioned at the first entry, or null if the archive is empty
	 * @throws java.io.IOException
	 */
	private ZipInputStream getFileFromZip(final InputStream zipInputStream) throws IOException {
		// Only the first entry is used, because the loop returns on its first pass. An archive
		// with no entries gives null.
		final ZipInputStream inStream = new ZipInputStream(zipInputStream);
		ZipEntry zipEntry;
		while ((zipEntry = inStream.getNextEntry()) != null) {
			Timber.tag(TAG).w("extracting file: '%s'...",
							  zipEntry.getName());
			return inStream;
		}

		return null;
	}

	private SQLiteDatabase createOrOpenDatabase(final boolean upgradeInProcess) throws AssetsDatabaseHelper.SQLiteAssetException {
		// test for database existence
		SQLiteDatabase db = null;
		File dbFile = new File(mDatabasePath + "/" + mName);
		// An existing file that fails to open is treated as missing and overwritten from assets.
		if (dbFile.exists()) { db = returnDatabase(); }

		// database already exist
		if (db != null) {
			// needed if there is database upgrade, database closed, replacement of db file from assets
			// a forced copy is kind of a hack
			if (upgradeInProcess) {
				Timber.tag(TAG).w("forcing database upgrade!");
				// Overwrites the file even though it opened. The handle opened above is replaced
				// by a fresh one.
				copyDatabaseFromAssets();
				db = returnDatabase();
			}
			return db;
		}

		// database does not exist, copy it from assets and return it
		copyDatabaseFromAssets();
		db = returnDatabase();

		return db;
	}

	/**
	 * Returns null instead of throwing when the file cannot be opened, so callers must check for
	 * null.
	 */
	private SQLiteDatabase returnDatabase() {
		try {
			final SQLiteDatabase db = SQLiteDatabase.openDatabase(mDatabasePath + "/" + mName,
																  mFactory,
																  SQLiteDatabase.OPEN_READWRITE);
			Timber.tag(TAG).i("successfully opened database %s",
							  mName);
			return db;
		} catch (SQLiteException e) {
			Timber.tag(TAG).w("could not open database %s - %s",
							  mName,
							  e.getMessage());
			return null;
		}
	}

	/**
	 * copies database from assets based on mAssetPath
	 *
	 * @throws SQLiteAssetException if file cannot be found/read or error copying
	 *                              it to the database path
	 */
	private void copyDatabaseFromAssets() throws AssetsDatabaseHelper.SQLiteAssetException {
		Timber.tag(TAG).w("copying database from assets...");

		String dbPath = mAssetPath;
		String path = mDatabasePath + "/" + mName;
		InputStream assetStream = null;
		boolean isZip = false;

		// try uncompressed
		try {
			// Lookup order is the exact path, then ".zip", then ".gz". The first one that opens is
			// used.
			assetStream = mInstrumentationContext.getAssets().open(dbPath);
		} catch (IOException e0) {
			// try zip
			try {
				assetStream = mInstrumentationContext.getAssets().open(dbPath + ".zip");
				isZip = true;
			} catch (IOException e1) {
				// try gzip
				try {
					assetStream = new GZIPInputStream(mInstrumentationContext.getAssets().open(dbPath + ".gz"));
				} catch (IOException e2) {

					SQLiteAssetException sqliteException = new SQLiteAssetException("Missing " + mAssetPath + " file (or .zip, .gz " +
																							"archive) in assets, or " +
																							"target folder not writable");
					// The stack trace of the last failed lookup is kept on the thrown exception.
					sqliteException.setStackTrace(e2.getStackTrace());
					throw sqliteException;
				}
			}
		}

		try {
			final File f = new File(mDatabasePath + "/");
			// Creates the directory when absent so FileOutputStream can create the file.
			if (!f.exists()) { f.mkdir(); }

			// A ".zip" asset is unpacked through getFileFromZip. Any existing file at path is
			// overwritten.
			if (isZip) {
				final ZipInputStream zis = getFileFromZip(assetStream);
				if (zis == null) { throw new SQLiteAssetException("Archive is missing a SQLite database file"); }

				writeExtractedFileToDisk(zis,
										 new FileOutputStream(path));
			}
			else { writeExtractedFileToDisk(assetStream,
											new FileOutputStream(path)); }

			Timber.tag(TAG).w("database copy complete");

		} catch (IOException e) {
			// I/O failures become a SQLiteException subtype, so the read-only fallback in
			// getReadableDatabase catches them.
			SQLiteException exception = new SQLiteAssetException("Unable to write " + path + " to data directory");
			exception.setStackTrace(e.getStackTrace());
			throw exception;
		}
	}

	/**
	 * Final and empty, so subclasses cannot add configuration here.
	 */
	@Override
	public final void onConfigure(SQLiteDatabase db) {

	}

	/**
	 * Final and empty. getWritableDatabase sends downgrades to onUpgrade instead.
	 */
	@Override
	public final void onDowngrade(SQLiteDatabase db,
								  int oldVersion,
								  int newVersion) {

	}

	/**
	 * Extends SQLiteException so callers catching SQLiteException also get asset lookup and copy
	 * failures.
	 */
	public static class SQLiteAssetException extends SQLiteException {

		public SQLiteAssetException(String error) { super(error); }
	}
}
