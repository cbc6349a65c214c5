package com.e1c.g5rt.usermanager.esia.security;

import com.e1c.g5rt.usermanager.esia.security.internal.dumb.IMessageList;

/**
 * Exception during attempt to sign data without cryptographic library.
 */
public final class EsiaSigningOperationNotSupported extends EsiaCryptoException {

    /**
     * Takes no arguments. The message comes from the dumb package's message list, so it is the
     * same on every throw.
     */
    public EsiaSigningOperationNotSupported() {
        super(IMessageList.Messages.signing_error_no_crypto_provider());
    }
}
