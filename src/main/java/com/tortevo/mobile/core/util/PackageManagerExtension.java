package com.tortevo.mobile.core.util;

/**
 * Questions about the apps installed on the device, for the screens that hand over to another app.
 */
public class PackageManagerExtension {
}
