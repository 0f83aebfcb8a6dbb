/*
 * Wires the health-sync dependencies. It builds the health data store wrapper and a permission
 * manager on top of its store, and binds each use case and the synced-workouts DAO implementation
 * to its interface. It also defines three preferences kept in the app's shared preferences and
 * serialized through a Jackson ObjectMapper. ApplicationScope marks the bindings meant to share
 * one instance across the app; the preference builders and two of the use-case bindings carry no
 * scope.
 */
package com.tortevo.mobile.connected_apps.shealth.di

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper
import com.tortevo.mobile.connected_apps.shealth.SafePermissionManager
import com.tortevo.mobile.connected_apps.shealth.dao.ISHealthSyncedWorkoutsDAO
import com.tortevo.mobile.connected_apps.shealth.dao.SHealthSyncedWorkoutsDAO
import com.tortevo.mobile.connected_apps.shealth.model.ValidicCredentials
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.FetchValidicCredentialsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ICheckSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.IFetchValidicCredentialsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthFetchUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkerUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWorkoutStateUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthWriteUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthConnectionUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthFetchUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthWorkerUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthWorkoutStateUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthWriteUseCase
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.fasterxml.jackson.core.type.TypeReference
import timber.log.Timber

class SHealthModule {

    /**
     * These are the keys under which the three preferences below are stored; renaming one leaves
     * existing saved values behind under the old key.
     */
    val PREF_VALIDIC_CREDENTIALS = "PREF_VALIDIC_CREDENTIALS"
    val PREF_WRITE_ENABLED_DATE = "PREF_WRITE_ENABLED_DATE"
    val PREF_CATEGORIES_SYNC_DATE = "PREF_CATEGORIES_SYNC_DATE"

    @ApplicationScope
    fun provideHealthDataStore(context: Context): HealthDataStoreWrapper {
        return HealthDataStoreWrapper(context)
    }

    /**
     * Built from the wrapper's healthDataStore, so the permission manager and the wrapper work on
     * the same store.
     */
    @ApplicationScope
    fun providePermissionManager(wrapper: HealthDataStoreWrapper): SafePermissionManager = SafePermissionManager(wrapper.healthDataStore)

    /**
     * Has no scope annotation, unlike the connection, write, fetch, worker and workout-state
     * bindings.
     */
    fun provideCheckSHealthPermissionsUseCase(useCase: CheckSHealthPermissionsUseCase): ICheckSHealthPermissionsUseCase = useCase

    fun provideFetchValidicCredentialsUseCase(useCase: FetchValidicCredentialsUseCase): IFetchValidicCredentialsUseCase = useCase

    @ApplicationScope
    fun provideSHealthConnectionUseCase(useCase: SHealthConnectionUseCase): ISHealthConnectionUseCase = useCase

    @ApplicationScope
    fun provideSHealthWriteUseCase(useCase: SHealthWriteUseCase): ISHealthWriteUseCase = useCase

    @ApplicationScope
    fun provideSHealthFetchUseCase(useCase: SHealthFetchUseCase): ISHealthFetchUseCase = useCase

    @ApplicationScope
    fun provideSHealthWorkerUseCase(useCase: SHealthWorkerUseCase): ISHealthWorkerUseCase = useCase

    @ApplicationScope
    fun provideSHealthWorkoutStateUseCase(useCase: SHealthWorkoutStateUseCase): ISHealthWorkoutStateUseCase = useCase

    /**
     * The default is null, so reads made before any credentials are saved yield null.
     */
    fun validicCredentialsPreference(
            context: Context, mapper: ObjectMapper): IPreference<ValidicCredentials> {
        return Preference(
                PreferenceUtils.getAppPreferences(context),
                PREF_VALIDIC_CREDENTIALS,
                ObjectMapperAdapter(mapper, object : TypeReference<ValidicCredentials?>(){}),
                null
        )
    }

    /**
     * Typed Long but defaults to null, so the date is absent until one is stored.
     */
    fun writeDataEnabledDate(context: Context, mapper: ObjectMapper): IPreference<Long> {
        return Preference(
                PreferenceUtils.getAppPreferences(context),
                PREF_WRITE_ENABLED_DATE,
                ObjectMapperAdapter(mapper, object : TypeReference<Long>() {}),
                null
        )
    }

    /**
     * Unlike the write-enabled date, this defaults to 0L, so an unset sync date reads as 0 rather
     * than null.
     */
    fun categoriesSyncDate(context: Context, mapper: ObjectMapper): IPreference<Long> {
        return Preference(
                PreferenceUtils.getAppPreferences(context),
                PREF_CATEGORIES_SYNC_DATE,
                ObjectMapperAdapter(mapper, object : TypeReference<Long>() {}),
                0L
        )
    }

    @ApplicationScope
    fun provideSHealthSyncedWorkoutsDAO(dao: SHealthSyncedWorkoutsDAO) : ISHealthSyncedWorkoutsDAO = dao

    /**
     * Timber.tag sets SHEALTH_CONNECTION as the tag for the next log call on the current thread
     * and returns Timber's tree.
     */
    fun provideTimberWithSHealthTag(): Timber.Tree {
        return Timber.tag("SHEALTH_CONNECTION")
    }
}
