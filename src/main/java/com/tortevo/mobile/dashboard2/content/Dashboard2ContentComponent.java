/*
 * Empty marker interface for the dashboard2 content component; it declares no members.
 */
package com.tortevo.mobile.dashboard2.content;

public interface Dashboard2ContentComponent {
}
