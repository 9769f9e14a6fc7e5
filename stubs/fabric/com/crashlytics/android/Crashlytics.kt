// Stand-in for Crashlytics (com.crashlytics.android, a crash-reporting service not served): a kit that reports nothing.
package com.crashlytics.android

/**
 * Empty in this stub, while the real Crashlytics kit also offers static reporting calls such as
 * logException.
 */
class Crashlytics
