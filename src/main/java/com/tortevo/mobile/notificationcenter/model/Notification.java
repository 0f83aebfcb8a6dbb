/*
 * Plain data holder for one notification: its receiver, message, feature and icon, its processing
 * time, and its read, seen and nearby flags. Callers pair id with receiverUuid to address a stored
 * notification, as the notification center and preview do.
 */
package com.tortevo.mobile.notificationcenter.model;

import java.util.UUID;

/**
 * A notification sent to one member (receiverUuid) about one of the club's features. The title is
 * not stored.
 */
public class Notification {

    private String id;
    private String title;
    private String message;
    private String featureName;
    private String featureIcon;
    /**
     * Kept as a raw long; this class applies no unit or time zone to it.
     */
    private long processedAt;
    private boolean read;
    private boolean seen;
    private boolean nearby;
    private String receiverUuid;

    public Notification() {
    }

    /**
     * Leaves id, receiverUuid, featureIcon and all flags at their defaults (null or false).
     */
    public Notification(String message, String featureName, long processedAt) {
        this.message = message;
        this.featureName = featureName;
        this.processedAt = processedAt;
    }

    /**
     * Only produces a fresh random id string; nothing in this class assigns it to id.
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No constructor or method of this class assigns title.
     */
    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public long getProcessedAt() {
        return processedAt;
    }

    public void setProcessedAt(long processedAt) {
        this.processedAt = processedAt;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isNearby() {
        return nearby;
    }

    public void setNearby(boolean nearby) {
        this.nearby = nearby;
    }

    public String getReceiverUuid() {
        return receiverUuid;
    }

    public void setReceiverUuid(String receiverUuid) {
        this.receiverUuid = receiverUuid;
    }
}
