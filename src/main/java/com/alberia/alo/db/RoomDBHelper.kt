/*
 * Keeps one app-wide AppDatabase, built on the first request from the application context. All
 * callers share its connection, its DAO and its invalidation tracking.
 */
package com.alberia.alo.db

import android.app.Application
import androidx.room.Room

class RoomDBHelper {
    companion object {
        /**
         * lateinit with the isInitialized check below serves as the not-yet-built test. The field
         * is only touched inside the synchronized getter.
         */
        private lateinit var instance: AppDatabase

        /**
         * Synchronizing on the companion makes concurrent first calls build only one database.
         */
        @Synchronized
        fun getInstance(application: Application): AppDatabase {
            if (!Companion::instance.isInitialized) {
                // The application context keeps the database from holding on to an Activity. With
                // no migrations added, fallbackToDestructiveMigration drops and recreates every
                // table whenever the stored version is not 2, discarding cached rows.
                instance = Room.databaseBuilder(
                    application.applicationContext,
                    AppDatabase::class.java,
                    "note_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance
        }
    }
}
