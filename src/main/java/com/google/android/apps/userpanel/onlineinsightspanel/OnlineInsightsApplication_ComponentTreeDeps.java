/*
 * Empty package-private class with no members, state or behavior.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

class OnlineInsightsApplication_ComponentTreeDeps {
}
