/*
 * Holds the ready-to-show values for one notification row, as resolved colors, a drawable
 * resource, texts and an expanded flag.
 */
package com.tortevo.mobile.notificationcenter.ui.viewmodel

data class NotificationViewModel(
        val id: String,
        val title: String,
        val titleColor: Int,
        val message: String,
        val icon: String?,
        val expandTextColor: Int,
        val dateText: String,
        val backgroundDrawable: Int,
        val dateColor: Int,
        val messageColor: Int,
        val isExpanded: Boolean)
