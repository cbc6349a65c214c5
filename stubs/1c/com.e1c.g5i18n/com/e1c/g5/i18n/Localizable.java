// Stand-in for 1C's Localizable: marks an interface of messages.
package com.e1c.g5.i18n;

public @interface Localizable {
}
