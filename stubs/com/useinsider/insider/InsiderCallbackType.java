// Stand-in for the Insider SDK (not served by any registry): the kind of callback handed to the app.
package com.useinsider.insider;

public enum InsiderCallbackType {
    NOTIFICATION_OPEN
}
