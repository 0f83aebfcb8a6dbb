package com.tortevo.mobile.core.model;

/**
 * What a member signs in with.
 */
public enum UserNameType {
    EMAIL,
    MEMBER_ID
}
