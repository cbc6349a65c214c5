// Stand-in for 1C's AccountServiceType: the ESIA module only passes it on.
package com.e1c.g5rt.usermanager.domain.accountservice;

public enum AccountServiceType {
}
