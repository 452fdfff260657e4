/*
 * Declares an empty Room DAO interface that has no queries.
 */
package com.alberia.alo.db

import androidx.room.Dao

@Dao
interface ProfileConfigDao {
}
