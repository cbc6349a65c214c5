package com.e1c.g5rt.usermanager.esia.security;

/**
 * Exception during cryptographic operation in ESIA security service.
 */
public class EsiaCryptoException extends SecurityException {

    /**
     * SecurityException is unchecked, so the throws clauses naming this type are not enforced on
     * callers.
     */
    public EsiaCryptoException(String message) {
        super(message);
    }

    public EsiaCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
