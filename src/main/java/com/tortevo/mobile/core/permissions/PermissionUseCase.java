package com.tortevo.mobile.core.permissions;

/**
 * Asks for a runtime permission; the class filter holds a provider of it.
 */
public class PermissionUseCase {
}
