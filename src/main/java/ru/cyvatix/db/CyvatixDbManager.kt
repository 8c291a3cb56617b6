package ru.cyvatix.db

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper

/** The app's main database, as the database module hands it to the stores built on it. */
class CyvatixDbManager(val helper: OrmLiteSqliteOpenHelper)
