/*
 * Empty class: only the implicit constructor and Object's methods exist.
 */
package com.tortevo.mobile.connected_apps.migration.reminder.check;

public class MigrationReminderCheckModule {
}
